/*
 * Adapts an int-valued animation property so subclasses write only setValue with a primitive int.
 * The boxed set forwards to setValue, get reports 0 unless overridden, and asProperty wraps the
 * same logic in a platform IntProperty that delegates reads and writes back here.
 */
package animation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.util.Property;

import androidx.annotation.NonNull;

import android.util.IntProperty;

@TargetApi(14)
public abstract class AbstractIntProperty<T> extends Property<T, Integer> {

    public AbstractIntProperty() {
        super(Integer.class, null);
    }

    @Override
    @NonNull
    public Integer get(T object) {
        return 0;
    }

    @Override
    public final void set(@NonNull T object, @NonNull Integer value) {
        setValue(object, value);
    }

    public abstract void setValue(@NonNull T object, int value);

    @SuppressLint("NewApi")
    @NonNull
    public Property<T, Integer> asProperty() {
        // The wrapper keeps no state of its own, so overriding get or setValue here changes what
        // it returns too.
        return new IntProperty<T>(null) {
            @Override
            @NonNull
            public Integer get(@NonNull T object) {
                return AbstractIntProperty.this.get(object);
            }

            @Override
            public void setValue(@NonNull T object, int value) {
                AbstractIntProperty.this.setValue(object, value);
            }
        };
    }

}
