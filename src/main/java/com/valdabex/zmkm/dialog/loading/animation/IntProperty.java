package com.valdabex.zmkm.dialog.loading.animation;

import android.util.Property;

/**
 * Property for int values; subclasses implement only setValue and get.
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

  public IntProperty(String name) {
    super(Integer.class, name);
  }

  /**
   * A type-specific variant of {@link #set(Object, Object)} that is faster when dealing
   * with fields of type <code>int</code>.
   */
  public abstract void setValue(T object, int value);

  /**
   * Final so that every boxed set is routed to the int setValue; a null Integer fails on unboxing.
   */
  @Override final public void set(T object, Integer value) {
    setValue(object, value);
  }
}
