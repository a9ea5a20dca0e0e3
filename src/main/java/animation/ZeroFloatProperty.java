/*
 * Unnamed float property whose get always reports 0; subclasses supply only setValue.
 */
package animation;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import android.util.FloatProperty;

@SuppressLint("NewApi, Override")
public abstract class ZeroFloatProperty <T> extends FloatProperty<T> {

  public ZeroFloatProperty() {
    super(null);
  }

  @NonNull
  @Override
  public Float get(@NonNull T object) {
    return 0f;
  }
}
