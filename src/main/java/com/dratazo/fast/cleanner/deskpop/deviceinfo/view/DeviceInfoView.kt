package com.dratazo.fast.cleanner.deskpop.deviceinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The device info view of DeviceInfoFragment (layout fragment_phone_memory_state_layout); the
 * fragment only listens for taps on it.
 */
class DeviceInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
