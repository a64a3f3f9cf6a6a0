/*
 * Open base for activities; it adds nothing beyond AppCompatActivity.
 */
package com.syverix.makemeoldnew.activities

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
