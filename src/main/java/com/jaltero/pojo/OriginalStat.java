/*
 * Serializable chart entry holding a label, a float value, a type code, drawable and color ints,
 * and a check flag. Instances come from positional constructors or from the nested Builder, whose
 * build() passes itself to the builder-taking constructor. compareTo orders by value from high to
 * low, so sorting a list puts the largest value first, and toString reports only the value.
 */
package com.jaltero.pojo;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class OriginalStat implements Serializable,Comparable<OriginalStat> {
    public int ref;         //类型对应的drawable id , 可为空
    public  String label;         //类型对应的label
    public float  value;       //类型对应的数值
    public  int type ;  //类型
    public  int ic_ref ;  //带颜色状态图标的drawable id ，可为空
    public int color   ;  //圆心color ，可为空
    public boolean isCheck ;
    
    // 按 value 降序排列
    public   int  compareTo(@NonNull OriginalStat another) {
        // Comparing another's value against this one reverses natural order: with this at 3.0 and
        // another at 5.0 the result is positive, so 5.0 sorts first; Float.compareTo ranks NaN
        // above every number, so NaN entries come first too.
        return ((Float)another.value).compareTo(this.value);
    }

    /**
     * Copies label, type, value, ic_ref, color, ref and isCheck from the builder. Each constructor sets
     * only the fields it names, and the rest keep their defaults.
     */
    public OriginalStat(Builder builder){
        this.label = builder.label;
        this.type = builder.type;
        this.value = builder.value;
        this.ic_ref = builder.ic_ref;
        this.color = builder.color;
        this.ref = builder.ref;
        this.isCheck = builder.isCheck;
      
    }

    /**
     * value stays 0, so entries built this way tie with each other when sorted.
     */
    public OriginalStat(String label, int ref, int type) {
        this.label = label;
        this.ref = ref;
        this.type = type ;
    }

    /**
     * Only form besides the builder that sets value, so these entries sort by the given number.
     */
    public OriginalStat(float value, String label, int ref, int type) {
        this.label = label;
        this.ref = ref;
        this.value = value;
        this.type = type ;
    }

    public OriginalStat(String label,  int type) {
        this.label = label;
        this.type = type ;
    }

    public OriginalStat(String label, int ref, int ic_ref, int color) {
        this.label = label;
        this.ref = ref;
        this.type = type ;
        this.ic_ref = ic_ref;
        this.color = color;
    }

    /**
     * label, ref and type come first, then ic_ref and color; value stays 0 and isCheck false.
     */
    public OriginalStat(String label, int ref, int type , int ic_ref, int color ) {
        this.label = label;
        this.ref = ref;
        this.type = type ;
        this.ic_ref = ic_ref;
        this.color = color;
    }

    /**
     * Each setter stores one field and returns this for chaining; unset fields keep Java defaults
     * (null label, 0 numbers, false check).
     */
    public static class Builder{
        private String label;
        private float value;
        private int type;
        private int ref;
        private int ic_ref;
        private int color;
        private boolean isCheck ;

        public Builder() {
        }

        /**
         * The constructor copies the current field values, so build() can be called again for a
         * new instance, and later setter calls do not change entries already built.
         */
        public OriginalStat build(){
            return new OriginalStat(this);
        }



        /**
         * Stores into isCheck, which the built entry copies into its own isCheck field.
         */
        public Builder setCheck(boolean check) {
            isCheck = check;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setIc_ref(int ic_ref) {
            this.ic_ref = ic_ref;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }


        public Builder setRef(int ref) {
            this.ref = ref;
            return this;
        }


        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setValue(float value) {
            this.value = value;
            return this;
        }

      
    }

    @Override
    public String toString() {
        // Only value appears, so two entries with equal values but different labels print the same
        // text.
        return "OriginalStat{" +
                "value=" + value +
                '}';
    }
}
