/*
 * Implements ConfigManager by parsing the configuration string once into the json object and
 * forwarding every query, put and remove to it, so changes are made in place on that object and
 * stay visible through all getters.
 */
package com.jalnovan.nncard_import_module.anki

import com.jalnovan.nncard_import_module.utils.JSONArray
import com.jalnovan.nncard_import_module.utils.JSONObject

class Config(configStr: String): ConfigManager() {
	//该函数用于获取和设置配置信息。其中，json是一个JSONObject类型的对象，用于存储配置信息。
	override var json = JSONObject(configStr)
	
	
		/**
		 * Because json is an overridable var, reassigning it redirects every one of these calls to
		 * the new object.
		 */
		override fun has(key: String): Boolean {
			return json.has(key)
		}
	
		override fun isNull(key: String): Boolean {
			return json.isNull(key)
		}
	
		override fun getString(key: String): String {
			return json.getString(key)
		}
	
		override fun getBoolean(key: String): Boolean {
			return json.getBoolean(key)
		}
	
		override fun getDouble(key: String): Double {
			return json.getDouble(key)
		}
	
		override fun getInt(key: String): Int {
			return json.getInt(key)
		}
	
		override fun getLong(key: String): Long {
			return json.getLong(key)
		}
	
		override fun getJSONArray(key: String): JSONArray {
			return json.getJSONArray(key)
		}
	
		override fun getJSONObject(key: String): JSONObject {
			return json.getJSONObject(key)
		}
	
	/**
	 * The put overloads differ only in value type; each writes into json and returns nothing, so
	 * callers cannot chain them.
	 */
	override fun put(key: String, value: Boolean) {
		json.put(key, value)
	}
	
	override fun put(key: String, value: Long) {
		json.put(key, value)
	}
	
	override fun put(key: String, value: Int) {
		json.put(key, value)
	}
	
	override fun put(key: String, value: Double) {
		json.put(key, value)
	}
	
	override fun put(key: String, value: String) {
		json.put(key, value)
	}
	
	override fun put(key: String, value: JSONArray) {
		json.put(key, value)
	}
	
	override fun put(key: String, value: JSONObject) {
		json.put(key, value)
	}
	
	override fun remove(key: String) {
		json.remove(key)
	}
}
