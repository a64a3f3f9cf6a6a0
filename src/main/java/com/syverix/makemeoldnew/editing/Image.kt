package com.syverix.makemeoldnew.editing

/**
 * An emoji sticker of the emoji sheet: the drawable that is added to the picture.
 */
class Image(val drawableId: Int)
