/*
 * Posts the map given at construction through uploadRecord on each invocation and returns whatever
 * that call yields.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.GlowApi

class UploadRecordProbe(
    private val api: GlowApi,
    private val uploadRecord: Map<String, Any?>,
) {
    suspend operator fun invoke() = api.uploadRecord(uploadRecord)
}
