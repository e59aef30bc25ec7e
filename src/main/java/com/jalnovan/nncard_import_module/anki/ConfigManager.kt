package com.jalnovan.nncard_import_module.anki

import com.jalnovan.nncard_import_module.utils.JSONArray
import com.jalnovan.nncard_import_module.utils.JSONObject

/**
 * Implementations keep all configuration in json. Because json is a var, they must expose a
 * settable property.
 */
abstract class ConfigManager {
	//该函数用于获取和设置配置信息。其中，json是一个JSONObject类型的对象，用于存储配置信息。
	abstract var json: JSONObject
	
	//has(key: String)：判断配置信息中是否包含指定的key。
	abstract fun has(key: String): Boolean
	
	/**
	 * isNull(key): tells whether the value stored at key is null. Use it together with has before
	 * the typed getters.
	 */
	abstract fun isNull(key: String): Boolean
	
	//getString(key: String)：获取指定key的字符串值。
	abstract fun getString(key: String): String
	
	//getBoolean(key: String)：获取指定key的布尔值。
	abstract fun getBoolean(key: String): Boolean
	
	//getDouble(key: String)：获取指定key的双精度浮点数值。
	abstract fun getDouble(key: String): Double
	
	//getInt(key: String)：获取指定key的整数值。
	abstract fun getInt(key: String): Int
	
	//getLong(key: String)：获取指定key的长整数值。
	abstract fun getLong(key: String): Long
	
	//getJSONArray(key: String)：获取指定key的JSONArray对象。
	abstract fun getJSONArray(key: String): JSONArray
	
	//getJSONObject(key: String)：获取指定key的JSONObject对象。
	abstract fun getJSONObject(key: String): JSONObject
	
	//put(key: String, value: Boolean)：将指定key和布尔值存储到配置信息中。
	abstract fun put(key: String, value: Boolean)
	
	//put(key: String, value: Long)：将指定key和长整数值存储到配置信息中。
	abstract fun put(key: String, value: Long)
	
	//put(key: String, value: Int)：将指定key和整数值存储到配置信息中。
	abstract fun put(key: String, value: Int)
	
	//put(key: String, value: Double)：将指定key和双精度浮点数值存储到配置信息中。
	abstract fun put(key: String, value: Double)
	
	//put(key: String, value: String)：将指定key和字符串值存储到配置信息中。
	abstract fun put(key: String, value: String)
	
	//put(key: String, value: JSONArray)：将指定key和JSONArray对象存储到配置信息中。
	abstract fun put(key: String, value: JSONArray)
	
	//put(key: String, value: JSONObject)：将指定key和JSONObject对象存储到配置信息中。
	abstract fun put(key: String, value: JSONObject)
	
	//remove(key: String)：从配置信息中移除指定key。
	abstract fun remove(key: String)
}
