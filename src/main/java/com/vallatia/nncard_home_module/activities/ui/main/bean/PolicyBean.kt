/*
 * Read-only record of one agreement, with its version and access URI.
 */
package com.vallatia.nncard_home_module.activities.ui.main.bean

data class PolicyBean(val ag_id: Int, val version_code: Int, val access_uri: String, val created_time: String, val agreement_type: String, val description: String)
