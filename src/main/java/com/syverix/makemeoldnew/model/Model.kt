package com.syverix.makemeoldnew.model

import android.net.Uri

/**
 * One saved picture of the gallery and the viewer.
 */
class Model {
    var uri: Uri? = null
}
