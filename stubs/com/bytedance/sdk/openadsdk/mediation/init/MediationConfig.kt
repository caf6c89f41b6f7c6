// Stand-in for the GroMore/Pangle ad SDK: mediation config builder.
package com.bytedance.sdk.openadsdk.mediation.init

class MediationConfig private constructor() {
    class Builder {
        fun setHttps(https: Boolean) = this
        fun build() = MediationConfig()
    }
}
