package com.valdabex.zmkm.dialog.loading.animation;

import android.util.Property;

/**
 * Property for float values; subclasses implement only setValue and get.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

  public FloatProperty(String name) {
    super(Float.class, name);
  }

  /**
   * A type-specific variant of {@link #set(Object, Object)} that is faster when dealing
   * with fields of type <code>float</code>.
   */
  public abstract void setValue(T object, float value);

  /**
   * Final so that every boxed set is routed to the float setValue; a null Float fails on unboxing.
   */
  @Override
  final public void set(T object, Float value) {
    setValue(object, value);
  }
}
