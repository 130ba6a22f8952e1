/*
 * Generic callback delivering a typed result together with a message string.
 */
package com.valdabex.zmkm.inter;

public interface CommonInterface<T> {

  void onResponse(T data,String message);
}
