/*
 * Empty class; it declares no fields, methods or constructors.
 */
package com.valdabex.chatdevice.Api.bean;

public class BaseParm {
}
