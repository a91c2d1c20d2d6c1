package com.cyrafen.unistream.presentation.screens.identification.device_result

import app.base.BaseBindingFragment
import app.ext.dialPhone

/** Opens the dialer with the support phone filled in. */
fun BaseBindingFragment<*, *>.startPhoneActivity(phone: String) = dialPhone(phone)
