/*
 * Captures the generic type List<Any> so Gson can read JSON arrays into it.
 */
package com.cyrafen.unistream.utils.ext

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any>>()
