/*
 * Stand-in for vivo push (com.vivo.push), which no registry here serves: a notification the
 * user clicked.
 */
package com.vivo.push.model;

public class UPSNotificationMessage {
}
