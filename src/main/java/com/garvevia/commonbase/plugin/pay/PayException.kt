package com.garvevia.commonbase.plugin.pay

/**
 * 支付失败或取消；message 为提示给用户的文字
 */
class PayException(message: String) : Exception(message)
