// Stand-in for the GroMore/Pangle ad SDK: tells whether a feed ad is an express (template) ad.
package com.bytedance.sdk.openadsdk.mediation.manager

interface MediationNativeManager {
    val isExpress: Boolean
}
