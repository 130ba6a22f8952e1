/*
 * Stand-in for Huawei HMS Push / AGConnect, which no registry here serves: the checked exception
 * that HmsInstanceId.getToken declares.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
}
