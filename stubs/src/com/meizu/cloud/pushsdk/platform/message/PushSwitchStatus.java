// Stand-in for Meizu push's PushSwitchStatus: the outcome of a push switch request, which nothing sends here.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
