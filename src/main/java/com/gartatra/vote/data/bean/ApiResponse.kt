package com.gartatra.vote.data.bean

/**
 * Envelope of ApiService.getTrainData; no caller reads the answer, so only its status is kept.
 */
data class ApiResponse(val code: Int?, val msg: String?)
