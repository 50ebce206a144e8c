/*
 * Shows a device-information layout and closes the host activity when its DeviceInfoView is
 * tapped. initData runs initView, which reads view!!, so it must run after onCreateView has
 * returned a view, or it throws. setData and setupFragmentComponent are empty, so the fragment
 * takes no outside data and no injected dependencies.
 */
package com.dratazo.fast.cleanner.deskpop.deviceinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.dratazo.fast.cleanner.R
import com.dratazo.fast.cleanner.deskpop.deviceinfo.view.DeviceInfoView
import com.jess.arms.base.SimpleFragment
import com.jess.arms.di.component.AppComponent

class DeviceInfoFragment : SimpleFragment() {
    companion object {
        fun getInstance(): DeviceInfoFragment {
            return DeviceInfoFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // layoutId reads getLayoutId(). Inflating with a null parent means the root's layout
        // params are not resolved against container.
        return inflater.inflate(layoutId, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_memory_state_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        val deviceInfoView = view!!.findViewById<DeviceInfoView>(R.id.deviceInfoView);
        deviceInfoView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                // Passes the click to the Tracker analytics hook before the activity closes.
                Tracker.onClick(view)
                // The safe call skips finishing when the fragment is not attached to an activity.
                activity?.finish()
            }
        })
    }

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

}
