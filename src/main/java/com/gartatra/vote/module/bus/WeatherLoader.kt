/*
 * Fetches the weather for the view model's city on the IO dispatcher, using 北京 when no city is
 * set. It strips the degree sign from the temperature and posts the data to homeWeather. A null
 * body or any exception shows a toast instead.
 */
package com.gartatra.vote.module.bus

import device.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherLoader(private val model: BusViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                val response = model.getApiService().getWeather(model.city.value ?: "北京")
                val data = response.data
                if (data != null) {
                    data.temp = data.temp.replace("°", "")
                    model.homeWeather.postValue(data)
                } else {
                    DeviceUtils.postToast(model.context, "没有查询到天气")
                }
            } catch (e: Exception) {
                DeviceUtils.postToast(model.context, "没有查询到天气")
            }
        }
    }
}
