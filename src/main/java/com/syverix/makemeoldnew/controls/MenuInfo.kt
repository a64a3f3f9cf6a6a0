package com.syverix.makemeoldnew.controls

/**
 * One tool of the hair colour screen's menu: its icon drawable and title.
 */
class MenuInfo(val icon: Int, val title: String)
