// Stand-in for Meizu push's SubTagsStatus: the outcome of a tag subscription request, which nothing sends here.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
