/*
 * A serializable named value with an optional integer ref, built through one of three
 * constructors.
 */
package com.jaltero.pojo;

import java.io.Serializable;

public class TrendPoint implements Serializable {
    /**
     * The fields are public as well as exposed through accessors, so code can bypass the setters.
     * count is a float and can hold fractional values.
     */
    public float count;
    public String name;
    public int ref;

    public TrendPoint(String name, float count) {
        this.name = name;
        this.count = count;
    }

    /**
     * Leaves count at 0.0 and ref at 0.
     */
    public TrendPoint(String name) {
        this.name = name;
    }

    public TrendPoint(String name, int ref, float count) {
        this.name = name;
        this.ref = ref;
        this.count = count;
    }

    public float getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }

    public int getRef() {
        return this.ref;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRef(int ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        // For example, new TrendPoint("a", 3f) prints as TrendPoint{name='a', count=3.0, ref=0}.
        return "TrendPoint{name='" + this.name + '\'' + ", count=" + this.count + ", ref=" + this.ref + '}';
    }
}
