package animation;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import property.BaseFloatProperty;

@SuppressLint("NewApi, Override")
public abstract class ZeroFloatProperty <T> extends BaseFloatProperty<T> {

  public ZeroFloatProperty() {
    super(null);
  }

  @NonNull
  @Override
  public Float get(@NonNull T object) {
    // Reading always gives 0, so an animator given only an end value starts from 0.
    return 0f;
  }
}
