// Stand-in for Meizu push's UnRegisterStatus: the outcome of a unregistration request, which nothing sends here.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
