/*
 * Drives a home-screen fragment that shows cleaning, virus, speed-up and cooling cards, a weather
 * card and several ad slots. initData binds the layout and wires the click handlers. It also
 * starts a repeating tick that refreshes the garbage and virus texts, subscribes to header and
 * hide-card events through RxUtils, requests permissions and fires the first weather request. The
 * feature cards and the one-key buttons share one pattern: a PreferenceUtil time check either
 * opens the feature's own activity or opens FunctionRActivity with an exet_type code. The weather
 * request runs on a plain thread and hands the parsed Weather to setWeatherData on the UI thread,
 * while ads load each time the fragment is shown again.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.comm.ftmoonsdk.GeekAdSdk
import com.comm.ftmoonsdk.ad.entity.AdInfo
import com.comm.ftmoonsdk.ad.listener.AdListener
import com.comm.ftmoonsdk.config.TTAdManagerHolder
import com.dratazo.cleaner.repository.utils.CleanerUtils
import com.dratazo.fast.cleanner.R
import com.dratazo.fast.cleanner.app.AppApplication
import com.dratazo.fast.cleanner.app.utils.AppValueObserver
import com.dratazo.fast.cleanner.app.utils.AppValueUtils
import com.dratazo.fast.cleanner.app.utils.RxUtils
import com.dratazo.fast.cleanner.bean.Weather
import com.dratazo.fast.cleanner.databinding.MainYouhuaFragmentBinding
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity
import com.dratazo.fast.cleanner.mvp.ui.activity.CoolingActivity
import com.dratazo.fast.cleanner.mvp.ui.activity.FullScreenVideoActivity
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity
import com.dratazo.fast.cleanner.mvp.ui.activity.GarbageCleanHomeActivity
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity
import com.dratazo.fast.cleanner.mvp.ui.activity.VirusKillActivity
import com.dratazo.fast.cleanner.scheme.utils.ActivityUtils
import com.dratazo.fast.cleanner.utils.ADUtils
import com.dratazo.fast.cleanner.utils.ChangeHeaderEvent
import com.dratazo.fast.cleanner.utils.DisposableEvent
import com.dratazo.fast.cleanner.utils.HiddenCardEvent
import com.dratazo.fast.cleanner.utils.MmkvUtil
import com.dratazo.fast.cleanner.utils.NumberUtils
import com.dratazo.fast.cleanner.utils.PreferenceUtil
import com.dratazo.fast.cleanner.utils.UnitUtils
import com.dratazo.fast.cleanner.widget.HomeTopCleanAnimView
import com.google.gson.Gson
import com.jess.arms.base.SimpleFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.SupportAll
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.IOException

/**
 * Its state lives in plain fields for as long as the fragment instance lives. The lifecycle
 * callbacks near the end undo parts of what initData sets up: onDestroyView disposes the event
 * subscriptions, onDetach stops the tick and onDestroy removes the location observer.
 */
class MainYouhuaFragment : SimpleFragment() {

    companion object {
        /**
         * Builds the fragment with no arguments; everything it needs is read later from MmkvUtil,
         * PreferenceUtil and the layout.
         */
        @JvmStatic
        fun newInstance(): MainYouhuaFragment {
            return MainYouhuaFragment()
        }
    }

    /**
     * Set in initData from the already inflated mView, so it is null before initData runs; most
     * methods dereference it with !!, so they must not be called earlier.
     */
    var mBinding:com.dratazo.fast.cleanner.databinding.MainYouhuaFragmentBinding?=null

    var btnAnim: Animation? = null
    //缩放动画
    var bingduAnim: Animation? = null
    //缩放动画
    var chaiAnim:  Animation? = null
    var arrowAnim: Animation? = null

    /**
     * Starts at 1 and is pushed to the scan_anim view in initData; each ChangeHeaderEvent
     * overwrites it through setTopAnimState.
     */
    var mState: Int = 1
    /**
     * Handle to the repeating tick from optCountDown, kept so a second optCountDown call can
     * cancel the first and onDetach can stop it.
     */
    var countDownDisposable: Disposable? = null

    /**
     * Empty until initData reads key_last_location from MMKV; while it is still empty, the first
     * appValueObserver change fills it, and in both cases the city is appended to url.
     */
    var cityStr: String = ""
    /** The last weather answer shown on the card; the weather tab shows its days. */
    var lastWeather: Weather? = null
    /**
     * Kept so onDestroyView can dispose the HiddenCardEvent subscription made in initData.
     */
    private var hiddenCardEvent: DisposableEvent<HiddenCardEvent>? = null
    /**
     * The last observer registered by showAd while ads are not ready; showAd removes it before
     * adding a new one.
     */
    private var adReadyObserver: AppValueObserver<String>? = null

    /**
     * Order matters here: binding comes first because optData, optClick, optCountDown and
     * initShowStatus use mBinding!!, and optClick and setTopAnimState look up scan_anim in the
     * fragment view, which must already exist.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding= DataBindingUtil.bind(mView!!)
        // Animations are loaded only while null, so a repeated initData call reuses the same
        // instances.
        if (btnAnim == null) {
            btnAnim = activity?.let { AnimationUtils.loadAnimation(it, R.anim.zoom) }
        }
        if (bingduAnim == null) {
            bingduAnim = activity?.let { AnimationUtils.loadAnimation(it, R.anim.zoom_bingdu) }
        }
        if (chaiAnim == null) {
            chaiAnim = activity?.let { AnimationUtils.loadAnimation(it, R.anim.zoom_bingdu) }
        }
        if (arrowAnim == null) {
            arrowAnim = AnimationUtils.loadAnimation(activity, R.anim.arrow_animation)
        }

        optData()
        optClick()
        optCountDown()
        // changeHeaderEvent is a field and the hide-card listener is stored in hiddenCardEvent, so
        // onDestroyView can dispose both.
        RxUtils.addObserver(ChangeHeaderEvent::class.java, changeHeaderEvent)
        RxUtils.addObserver(HiddenCardEvent::class.java,object :
                DisposableEvent<HiddenCardEvent>(){
            override fun onEvent(t: HiddenCardEvent?, disposable: Disposable?) {
                // Events that arrive after the fragment is detached, or that carry no payload, are
                // ignored.
                if(!isDetached&&t!=null){
                    hiddenCard(t.card);
                }
            }
        }.also { hiddenCardEvent = it })

        CleanerUtils.initLastChaiTime()
        // initShowStatus resets every card to its first button before the stored header state is
        // applied.
        initShowStatus()
        setTopAnimState(mState)
        requestPermission()

        // The stored city is appended before weather() runs, so the first request already carries
        // it; an empty stored value leaves url unchanged until appValueObserver supplies a city.
        cityStr=MmkvUtil.getString("key_last_location","");
         url+=cityStr;
        // Registered before the first weather() call so a later location value can still fill
        // cityStr; onDestroy removes it again.
        AppValueUtils.get().addObserver(appValueObserver);
        weather();
        // These two buttons reuse the one-key paths: 1 takes the GarbageCleanHomeActivity branch
        // and 0 takes the VirusKillActivity branch.
        mBinding?.qingli111?.setOnClickListener {
            clickOneKey(1)
        }
        mBinding?.bingdu?.setOnClickListener {
            clickOneKey(0)
        }
    }


    /**
     * Loads a native template ad into container three seconds after the call. Nothing is loaded
     * when ADUtils.needShow refuses the ad_type_other slot, or when container is null, because
     * postDelayed is reached through a null-checked call.
     */
    fun getCSJAd(container: ViewGroup?) {
        if(!ADUtils.needShow("ad_type_other",activity!!.application as AppApplication)){
            return;
        }
        try {

            container?.postDelayed(Runnable {
                GeekAdSdk.getAdsManger().loadNativeTemplateAd(
                        activity,
                        "weather_below",
                        20f,
                        object : AdListener {

                            override fun adSuccess(adInfo: AdInfo) {
                                // The container is cleared before the new view is added, so a
                                // repeated load leaves one ad and not two.
                                if (adInfo.adView != null && container != null) {
                                    var view = adInfo.adView;
                                    container.removeAllViews()
                                    container.addView(view)

                                }
                            }

                            override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) {
                                Log.d(TAG, "adError 锁屏==" + errorCode + "---" + errorMsg);
                            }

                            // A closed ad empties the container rather than leaving a blank ad
                            // view behind.
                            override fun adClose(adInfo: AdInfo) {
                                if (container != null) {
                                    container.removeAllViews();
                                }
                            }

                            override fun adExposed(adInfo: AdInfo) {}

                            override fun adClicked(adInfo: AdInfo) {}

                        })
            }, 3000)


        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Uses mBinding!!, so it must run after initData; showAd calls it either directly or from the
     * ad-ready observer.
     */
    fun optAD() {
        getCSJAd(mBinding!!.adContainer)
    }


    /**
     * Hides one card by code: 0 anquan, 2 jiasu, 3 jiangwen, 4 linearWeixin. Any other code,
     * including 1, changes nothing, and nothing in this class shows a hidden card again.
     */
    fun hiddenCard(card: Int) {
        when(card){
            0 -> {
                mBinding?.anquan?.visibility = View.GONE
            }
            2 -> {
                mBinding?.jiasu?.visibility = View.GONE
            }
            3 -> {
                mBinding?.jiangwen?.visibility = View.GONE
            }
            4 -> {
                mBinding?.linearWeixin?.visibility = View.GONE
            }
        }
    }

    /**
     * Base request address; initData or appValueObserver appends the city, and weather() sends
     * whatever url holds at that moment.
     */
    var url: String = "https://v0.yiketianqi.com/api?version=v9&appid=YOUR_APP_ID&appsecret=YOUR_APP_SECRET&city="
    /**
     * A failure while updating the header is caught and logged together with the fragment's
     * detached and hidden flags, whether the activity is destroyed, and whether scan_anim can
     * still be found, so the exception does not leave onEvent.
     */
    var changeHeaderEvent = object :
        DisposableEvent<ChangeHeaderEvent>() {
        override fun onEvent(t: ChangeHeaderEvent?, disposable: Disposable?) {
            if (!isDetached&&t!=null) {
                try {
                    setTopAnimState(t.index)
                }catch (e:Exception){
                    Log.e("aaron","aaron      崩溃信息 this@MainYouhuaFragment.isDetached:"+this@MainYouhuaFragment.isDetached+"->"
                            +"this@MainYouhuaFragment.isHidden:"+this@MainYouhuaFragment.isHidden+"->"
                            +"activity.isDestroyed:"+activity?.isDestroyed+"->"
                            +"scan_anim:"+(if (this@MainYouhuaFragment.view?.findViewById<View>(R.id.scan_anim) == null) "null" else this@MainYouhuaFragment.view?.findViewById<View>(R.id.scan_anim)))

                }


            }

        }
    }

    /**
     * Stores the state before touching the view; view!! throws when the fragment has no view,
     * which is why the event handler wraps this call.
     */
    fun setTopAnimState(state: Int) {
        mState = state

        view!!.findViewById<HomeTopCleanAnimView>(R.id.scan_anim).setState(mState)
    }

    /**
     * RxPermissions emits one boolean that is true only when every listed permission is granted.
     * On true, SupportAll.init runs and then afterInit, in that order; on false, the activity is
     * passed to ActivityUtils.turn2ApplicationInfoIntent.
     */
    open fun requestPermission() {
        RxPermissions(activity!!).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )
            .subscribe {
                if (it) {
                    SupportAll.init(activity , "xiaomi")
                 SupportAll.afterInit(activity , "xiaomi")

                } else {
                    ActivityUtils.turn2ApplicationInfoIntent(activity );
                }
            }
    }

    /**
     * Watches key_last_location. A change sets cityStr and extends url only while cityStr is still
     * empty; once it holds a city, later changes are only logged, so url keeps the first city.
     */
    var appValueObserver = object : AppValueObserver<String>(
        "key_last_location"
    ) {
        override fun onChanged(t: String) {
            if("".equals(cityStr)){
                cityStr=t
                url+=cityStr
            }
            Logger.d("aaron   citycode "+t+" :")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_youhua_fragment
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun setData(data: Any?) {

    }
    /**
     * Removes the location observer that initData added; the event subscriptions were already
     * disposed in onDestroyView and the tick in onDetach.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppValueUtils.get().removeObserver(appValueObserver);
    }

    /**
     * Each of the four cards has two buttons; this shows the first button and hides the second on
     * all four.
     */
    fun initShowStatus() {
        mBinding!!.jiasuBtn1.visibility = View.VISIBLE
        mBinding!!.jiasuBtn2.visibility = View.GONE
        mBinding!!.jiangwenBtn1.visibility = View.VISIBLE
        mBinding!!.jiangwenBtn2.visibility = View.GONE
        mBinding!!.anquanBtn1.visibility = View.VISIBLE
        mBinding!!.anquanBtn2.visibility = View.GONE
        mBinding!!.shengdianBtn1.visibility = View.VISIBLE
        mBinding!!.shengdianBtn2.visibility = View.GONE
    }

    /**
     * Connects the scan_anim one-key callback to clickOneKey and gives the anquan, linearWeixin,
     * jiasu and jiangwen cards their own listeners. Each listener picks a screen with a
     * PreferenceUtil time check: on true it opens the feature screen directly, and on false it
     * opens FunctionRActivity with exet_type, exet_data and exet_from set to home.
     */
    fun optClick() {
        view!!.findViewById<HomeTopCleanAnimView>(R.id.scan_anim).setOneKeyClick(object :
            HomeTopCleanAnimView.OneKeyClick {
            override fun onClick(state: Int) {
               clickOneKey(state)
            }

        })
        mBinding!!.anquan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same choice as clickOneKey(0): VirusKillActivity directly, or FunctionRActivity
                // with exet_type 0.
                if (PreferenceUtil.getVirusKillTime()) {
                    startActivity(Intent(_mActivity ,VirusKillActivity::class.java))
                } else {
                    var intent = Intent(activity, FunctionRActivity::class.java)
                    intent.putExtra("exet_type", 0);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);

                }
            }
        })


        // Saves a fresh random size before navigating. For example, a draw of 1000 stores 1000 *
        // 1024 * 1024 = 1,048,576,000 under rand_phone_accelerate_mb_count. The value is written
        // on both branches, so it changes on every tap whichever screen opens.
        mBinding!!.linearWeixin.setOnClickListener {
            var mem = NumberUtils.mathRandomInt(800, 2048) * 1024 * 1024;

            PreferenceUtil.getInstants().saveInt("rand_phone_accelerate_mb_count",mem)
            if (PreferenceUtil.getRamAccelerateTime()) {
                val intent=Intent(mContext,AccelerateHomeActivity::class.java)
                intent.putExtra("action", "home02");
                startActivity(intent)
            } else {
                val intent = Intent(activity, FunctionRActivity::class.java)
                intent.putExtra("exet_type",2);
                intent.putExtra("exet_data", "");
                intent.putExtra("exet_from", "home");
                startActivity(intent);
            }
        }
        // Same steps as linearWeixin and clickOneKey(2): a new random size is saved, then either
        // AccelerateHomeActivity with action home02 opens or FunctionRActivity with exet_type 2
        // opens.
        mBinding!!.jiasu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var mem = NumberUtils.mathRandomInt(800, 2048) * 1024 * 1024;

                PreferenceUtil.getInstants().saveInt("rand_phone_accelerate_mb_count",mem)
                if (PreferenceUtil.getRamAccelerateTime()) {
                    val intent=Intent(mContext,AccelerateHomeActivity::class.java)
                    intent.putExtra("action", "home02");
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, FunctionRActivity::class.java)
                    intent.putExtra("exet_type",2);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
            }
        })
        // Unlike the other cards, the FunctionRActivity fallback here uses exet_type 3 and passes
        // PreferenceUtil.getCoolingNum() as exet_data instead of an empty string.
        mBinding!!.jiangwen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (PreferenceUtil.getCoolingCleanTime()) {
                    startActivity(Intent(_mActivity ,CoolingActivity::class.java))
                } else {
                    var intent = Intent(activity, FunctionRActivity::class.java)
                    intent.putExtra("exet_type", 3);
                    intent.putExtra("exet_data", PreferenceUtil.getCoolingNum());
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
            }
        })

    }

    /**
     * Maps state 0 to the virus path, 1 to garbage cleaning and 2 to speed-up, and the exet_type
     * sent to FunctionRActivity equals the state; any other state opens nothing.
     */
    fun clickOneKey(state: Int) {
        when(state) {
            0 -> {
                if (PreferenceUtil.getVirusKillTime()) {
                    startActivity(Intent(_mActivity ,VirusKillActivity::class.java))
                } else {
                    var intent = Intent(activity, FunctionRActivity::class.java)
                    intent.putExtra("exet_type", 0);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);

                }
            }
            1 -> {
                if (PreferenceUtil.getGarbageCleanTime()) {
                    startActivity(Intent(_mActivity , GarbageCleanHomeActivity::class.java))
                } else {
                    var intent = Intent(activity, FunctionRActivity::class.java)
                    intent.putExtra("exet_type", 1);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
            }
            2 -> {
                var mem = NumberUtils.mathRandomInt(800, 2048) * 1024 * 1024;
                PreferenceUtil.getInstants().saveInt("rand_phone_accelerate_mb_count",mem)
                if (PreferenceUtil.getRamAccelerateTime()) {
                    val intent=Intent(mContext,AccelerateHomeActivity::class.java)
                    intent.putExtra("action", "home02");
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, FunctionRActivity::class.java)
                    intent.putExtra("exet_type",2);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
            }


        }
    }


    var tenMin = 10 * 60 * 1000;
    /**
     * Five minutes in milliseconds (300,000), the window optCountDown compares both timestamps
     * against.
     */
    var fiveMin = 5 * 60 * 1000;
    var twoMin = 2 * 60 * 1000;

    /**
     * Disposes any earlier tick first, so only one runs at a time. Seconds divisible by 31 refresh
     * the garbage text, and other multiples of 11 refresh the virus text. Because 31 is checked
     * first, second 341 (31 × 11) updates only the garbage text. For example, 62 takes the garbage
     * branch, 22 the virus branch and 23 neither.
     */
    fun optCountDown() {
        if (countDownDisposable != null) {
            countDownDisposable!!.dispose()
        }
        // 每31秒刷新垃圾信息，每11秒刷新病毒提示
        countDownDisposable =
                RxUtils.countdown(
                    1073741823,
                    object : RxUtils.CountDownCallBack {
                        override fun onProcess(second: Long) {
                            if (second % 31 == 0L) {
                                // If garbage was last recorded less than 300,000 ms ago, optData
                                // recomputes the size; otherwise the text falls back to a fixed
                                // prompt in black.
                                if (System.currentTimeMillis() - CleanerUtils.getLastLajiTime() < fiveMin) {
                                    optData()
                                } else {
                                    mBinding!!.garbage.text = "深度优化"
                                    mBinding!!.garbage.setTextColor(resources.getColor(R.color.black))
                                }
                            } else if (second % 11 == 0L) {
                                // Within five minutes of the last virus change, the card shows the
                                // scan prompt in black; after that it shows the found-virus
                                // warning in color_e24847.
                                if (System.currentTimeMillis() - CleanerUtils.getBingduChangeTime() < fiveMin) {

                                    mBinding!!.bingdutext.text = "扫描病毒"
                                    mBinding!!.bingdutip.text = "查杀高危漏洞"
                                    mBinding!!.bingdutip.setTextColor(resources.getColor(R.color.black))
                                } else {

                                    mBinding!!.bingdutext.text = "发现病毒"
                                    mBinding!!.bingdutip.text = "修复高危漏洞"
                                    mBinding!!.bingdutip.setTextColor(resources.getColor(R.color.color_e24847))
                                }
                            }
                        }

                        override fun onStart() {

                        }
                    })

    }

    /**
     * Stops the tick, whose callbacks use mBinding!! and resources and therefore need the fragment
     * attached.
     */
    override fun onDetach() {
        super.onDetach()
        countDownDisposable?.dispose()
    }

    /**
     * Last garbage size in bytes from CleanerUtils.getTotalGarbage, written by optData.
     */
    var totalRubbish = 0L
    /**
     * Computes the total inside an Observable composed with RxUtils.io2main and writes the result
     * into the garbage text with precision argument 2 and the 垃圾 suffix, coloured color_e24847.
     * The first result calls startAnimation once, after which isInit stays false.
     */
    fun optData() {
        Observable.create(ObservableOnSubscribe<Long> { it ->
            run {
                it.onNext(CleanerUtils.getTotalGarbage(activity!!))
                it.onComplete()
            }
        }).compose(RxUtils.io2main()).subscribe {
            totalRubbish = it

            mBinding!!.garbage.text =
                UnitUtils.byte2FitMemorySize(totalRubbish, 2) + "垃圾"
            mBinding!!.garbage.setTextColor(resources.getColor(R.color.color_e24847))
            if (isInit) {
                isInit = false
                startAnimation()
            }
        }
    }

    var topColor = 0
    /**
     * True until the first optData result arrives.
     */
    var isInit = true

    fun startAnimation() {


    }
    /**
     * Called each time the fragment is shown. When the application reports adNotify, the float
     * image, the banner and the native ad all load at once; otherwise only the native ad waits for
     * geek_adsdk_init_success.
     */
    fun showAd(){

        val appApplication = activity?.application as AppApplication?

        if (appApplication!=null&& appApplication.adNotify) {
            showFloat()
            showBanner()
            optAD()

        }else{
            // The load waits once for the ready value; each call that takes this branch replaces
            // the observer of the call before.
            AppValueUtils.get().removeObserver(adReadyObserver)
            AppValueUtils.get().addObserver(object : AppValueObserver<String>(
                "geek_adsdk_init_success", true
            ) {
                override fun onChanged(isSuccess: String) {
                    optAD()

                }
            }.also { adReadyObserver = it })
        }

    }
    /**
     * The three float images that changeGif cycles through.
     */
    private val gifs = intArrayOf(
        R.drawable.float_img_1, R.drawable.float_img_2,
        R.drawable.float_img_3
    )

    private var gifPosition = 0

    /**
     * gifPosition is wrapped before use, so between calls it can sit one past the array end. After
     * three calls it is 3; the fourth call wraps it to 0, shows the first image and leaves it at
     * 1.
     */
    fun changeGif() {
        view!!.findViewById<ImageView>(R.id.ad_float).setVisibility(View.VISIBLE)
        gifPosition %= gifs.size
        Glide.with(this)
            .load(gifs[gifPosition])
            .into(view!!.findViewById<ImageView>(R.id.ad_float))
        gifPosition++
    }

    fun showFloat(){
        // Skipped when ADUtils.needShow refuses ad_type_float; otherwise it shows the next image
        // and opens FullScreenVideoActivity on tap.
        if(!ADUtils.needShow("ad_type_float",activity?.application as AppApplication?)){
            return;
        }
        changeGif()
        view!!.findViewById<ImageView>(R.id.ad_float).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ArmsUtils.startActivity(FullScreenVideoActivity::class.java)
            }

        })
    }
    /**
     * Refreshes weather and ads whenever the fragment becomes visible again; hiding it does
     * nothing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            weather()
            showAd()
        }

    }
    /**
     * Each call runs a blocking OkHttp request on a new thread, so repeated calls can overlap. The
     * body is parsed with Gson into Weather and handed to setWeatherData on the UI thread; if the
     * fragment has no activity by then, the result is dropped.
     */
    fun weather() {
        Thread(Runnable {
            try {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .get()
                    .build()
                val call: Call = client.newCall(request)

                val response = call.execute()
                // Non-2xx responses are closed and dropped with no UI change. IO failures are
                // caught and only printed.
                if(response.isSuccessful()){
                    try {
                        val result=response.body()?.string()
                        Logger.e("aaron  weather :"+result)

                        if(result!=null){
                            var weather = Gson().fromJson(result, Weather::class.java)
                            activity?.runOnUiThread(Runnable {
                                setWeatherData(weather)
                            })
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        Logger.e("aaron    e  :"+e.message)
                    }
                }else{
                    response.close()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }).start()
    }
    /**
     * Fills the weather card in stages: a missing city leaves the card untouched, and a missing
     * data list leaves only the city shown. lastWeather is stored before the data check, so it can
     * hold an answer with no days.
     */
    fun setWeatherData(weather: Weather) {
        if(weather.city==null){
            return;
        }
        lastWeather = weather
        view!!.findViewById<View>(R.id.more_weather).setVisibility(View.VISIBLE);

        view!!.findViewById<TextView>(R.id.city).setText(weather.city);

        if(weather.data==null){
            return;
        }

        // Index 0 is today and index 1 is tomorrow; the lines below read both, so the list needs
        // at least two entries.
        view!!.findViewById<TextView>(R.id.temperature).text=weather.data.get(0).tem+"°";

        // A null or unmatched wea_img falls back to the weather_qing icon.
        when(weather.data.get(0).wea_img){
            null->{
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_qing);

            }
            "bingbao" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_bingbao);
            }
            "wu" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_wu);
            }
            "yu" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_yu);
            }
            "lei" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_lei);
            }
            "xue" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_xue);
            }
            "yin" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_yin);
            }
            "yun" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_yun);
            }
            "shachen" -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_shachen);
            }
            else -> {
                view!!.findViewById<ImageView>(R.id.icon_weather).setImageResource(R.mipmap.weather_qing);
            }
        }

        // The listener is set again on every answer, and the cast requires the host activity to be
        // MainActivity.
        view!!.findViewById<View>(R.id.more_weather).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as MainActivity).changeTab(1)
            }

        })
        view!!.findViewById<TextView>(R.id.today_weather).text=weather.data.get(0).wea;
        view!!.findViewById<TextView>(R.id.tomorrow_weather).text=weather.data.get(1).wea;

        // Each day is shown as tem2 then tem1; for example, tem2 18 and tem1 26 give "18° ~ 26°".
        view!!.findViewById<TextView>(R.id.today_temperature).text=weather.data.get(0).tem2+ "°" + " ~ " +weather.data.get(0).tem1+ "°";
        view!!.findViewById<TextView>(R.id.tomorrow_temperature).text=weather.data.get(1).tem2+ "°" + " ~ " +weather.data.get(1).tem1+"°";
        // The air levels 优, 良, 中 and 差 each pick their own icon; anything else, including null,
        // shows icon_zhiliang_you.
        when(weather.data.get(0).air_level){
            "优"->{
                view!!.findViewById<ImageView>(R.id.today_air).setImageResource(R.mipmap.icon_zhiliang_you);
            }
            "良"->{
                view!!.findViewById<ImageView>(R.id.today_air).setImageResource(R.mipmap.icon_zhiliang_liang);
            }
            "中"->{
                view!!.findViewById<ImageView>(R.id.today_air).setImageResource(R.mipmap.icon_zhiliang_zhong);
            }
            "差"->{
                view!!.findViewById<ImageView>(R.id.today_air).setImageResource(R.mipmap.icon_zhiliang_cha);
            }
            else->{
                view!!.findViewById<ImageView>(R.id.today_air).setImageResource(R.mipmap.icon_zhiliang_you);
            }
        }
        // Same mapping for tomorrow's air level, written into tomorrow_air.
        when(weather.data.get(1).air_level){
            "优"->{
                view!!.findViewById<ImageView>(R.id.tomorrow_air).setImageResource(R.mipmap.icon_zhiliang_you);
            }
            "良"->{
                view!!.findViewById<ImageView>(R.id.tomorrow_air).setImageResource(R.mipmap.icon_zhiliang_liang);
            }
            "中"->{
                view!!.findViewById<ImageView>(R.id.tomorrow_air).setImageResource(R.mipmap.icon_zhiliang_zhong);
            }
            "差"->{
                view!!.findViewById<ImageView>(R.id.tomorrow_air).setImageResource(R.mipmap.icon_zhiliang_cha);
            }
            else->{
                view!!.findViewById<ImageView>(R.id.tomorrow_air).setImageResource(R.mipmap.icon_zhiliang_you);
            }
        }


    }

    /**
     * Disposes both RxUtils subscriptions made in initData, since their handlers touch views that
     * are gone after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        changeHeaderEvent.disposable?.dispose()
        hiddenCardEvent?.disposable?.dispose()

    }


    /**
     * Skipped when ADUtils.needShow refuses ad_type_banner; otherwise it requests one express
     * banner with an accepted size of 480 × 36 and only logs errors.
     */
    private fun showBanner(){
        if(!ADUtils.needShow("ad_type_banner",activity?.application as AppApplication?)){
            return;
        }
        val mTTAdNative = TTAdManagerHolder.get().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_BANNER_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(480F, 36F)
            .build()


        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Logger.e("aaron    loadBannerExpressAd  onError:"+code+"     msg :"+message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                // Only the first ad in the list is bound and rendered.
                bindAdListener(ads.get(0))
            }

        })
    }
    /**
     * Sets the interaction listener before render() so the render result reaches it. On success,
     * banner_container becomes visible and the banner holder's old views are replaced by the ad
     * view; a render failure is only logged.
     */
    fun bindAdListener(ad: TTNativeExpressAd) {
        Logger.e("aaron    bindAdListener  ad")

        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onRenderFail(view: View, msg: String, code: Int) {
                Logger.e("aaron    onRenderFail code:"+code+"  msg:"+msg)
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                this@MainYouhuaFragment.view!!.findViewById<RelativeLayout>(R.id.banner_container).visibility = View.VISIBLE
                this@MainYouhuaFragment.view!!.findViewById<RelativeLayout>(R.id.banner).removeAllViews()
                this@MainYouhuaFragment.view!!.findViewById<RelativeLayout>(R.id.banner).addView(view)
            }

            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {

            }
        })

        ad.render()

    }

}
