// Stand-in for Meizu push's SubAliasStatus: the outcome of a alias subscription request, which nothing sends here.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
