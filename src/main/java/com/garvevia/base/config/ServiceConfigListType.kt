/*
 * Captures the full List<ServiceConfig> type so Gson can deserialize JSON arrays into it.
 */
package com.garvevia.base.config

import com.garvevia.base.data.bean.ServiceConfig
import com.google.gson.reflect.TypeToken

class ServiceConfigListType : TypeToken<List<ServiceConfig>>()
