/*
 * Routes many unrelated callbacks through one class: the integer type picks the behaviour, and the
 * target field holds the object that behaviour works on. Most methods cast target to the class
 * they expect, so each handler must be built with the type and target that match the callback it
 * is registered for; a wrong pairing fails with a ClassCastException only when the callback runs.
 * The constructors fill target from an explicit value, from package meta-data, from a main-looper
 * Handler or from helpers. The callbacks cover window insets, clicks, activity results, WebView
 * messages, session bookkeeping, event listener registration, map construction for JSON and flow
 * collection.
 */
package app.support

import Q.h0_2
import Q.i0_2
import Q.j0
import Q.k0_2
import Q.l0_2

import U2.x_2
import U2.y_2
import U2.z_2

import W.r_2

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.ResultReceiver
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ViewUtils
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.calendar.B0_2
import app.calendar.k1_2
import app.calendar.m0_2
import app.calendar.z0_2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.b5_2
import com.google.android.gms.internal.ads.kB
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.rendanex.zalrorio.ui.home.HomeActivity
import com.rendanex.zalrorio.ui.search.SearchFileActivity

import e3.q_2

import f0.H_2
import f0.K_2

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumMap

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import webmessage.PayloadWebMessage
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * type is read by get, onClick, onActivityResult and the Int constructor to choose a branch.
 * target is a var so constructors and onPostMessage can fill it after the primary constructor has
 * run.
 */
class SupportHandler(@JvmField val type: Int, @JvmField var target: Any?) : WebMessageListenerBoundaryInterface, View.OnClickListener, R.o_2,
    OnApplyWindowInsetsListener, ObjectConstructor<Any>, H4.n_2<Any?>, ActivityResultCallback<Any?>, Flow<Any?>, DialogInterface.OnClickListener {
    /**
     * The flag is ignored; target starts as null and must be assigned before any callback that
     * casts it runs, as onPostMessage does for type 11.
     */
    constructor(type: Int, flag: Boolean) : this(type, null as Any?)
    /**
     * Uses type 9 and stores the object held by the s4.c_2 argument, cast to the nullable L3.a_2
     * type.
     */
    constructor(instance: s4.c_2) : this(9, instance.instance as L3.a_2?)
    /**
     * Uses type 1 with the application's manifest meta-data as target; when the app declares none,
     * Bundle.EMPTY is stored so getSessionsEnabled reads an empty bundle and returns null instead
     * of failing on a null cast.
     */
    constructor(context: Context) : this(
        1,
        context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY
    )

    constructor(type: Int) : this(type, null as Any?) {
        // The primary constructor has already set target to null; it is replaced here according to
        // type, and every type other than 14 and 26 gets a Handler bound to the main looper.
        when (type) {
            14 -> target = R.g(this)
            26 -> target = q_2()
            else -> {
                val looper = Looper.getMainLooper()
                target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28, Handler.createAsync gives a handler whose messages are
                    // asynchronous and so are not held back by synchronous barriers in the looper.
                    Handler.createAsync(looper)
                } else {
                    // Builds an async handler through the hidden constructor on older platforms
                    try {
                        val constructor = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                        )
                        // Passes a null callback and true for the asynchronous flag, matching the
                        // parameter list looked up just above.
                        constructor.newInstance(looper, null, true) as Handler
                    } catch (e: IllegalAccessException) {
                        // If the constructor cannot be found, reached or instantiated, a plain
                        // synchronous Handler on the same looper is used, so the caller still gets
                        // a working main-thread handler.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (invocationTargetException: InvocationTargetException) {
                        // An exception thrown inside the constructor itself is not hidden: runtime
                        // exceptions and errors are rethrown as they are, and checked causes are
                        // wrapped in a RuntimeException.
                        val cause = invocationTargetException.cause
                        when (cause) {
                            is RuntimeException -> throw cause
                            is Error -> throw cause
                            else -> throw RuntimeException(cause)
                        }
                    }
                }
            }
        }
    }

    fun findFragment(index: Int): Fragment? = null

    fun findFragmentAt(index: Int): Fragment? = null

    /**
     * The view must be a ViewPager2. The next index comes from that view, but the pager that moves
     * is the one held by target. When user input is disabled nothing moves, yet true is still
     * returned, so the action counts as handled. For example, currentItem 2 leads to a smooth
     * scroll to item 3.
     */
    override fun perform(view: View): Boolean {
        val viewPager = view as ViewPager2
        val nextItem = viewPager.currentItem + 1
        val targetPager = (target as W0.i_2).pager
        if (targetPager.isUserInputEnabled) {
            targetPager.setCurrentItem(nextItem, true)
        }
        return true
    }

    /**
     * Type 16 builds its result from the Application held by the s4.c_2 target. All other types
     * pass that same target, together with the shared y_2 instance, to U2.k_2 after a null check
     * on the instance.
     */
    override fun get(): Any = when (type) {
        16 -> {
            val application = (target as s4.c_2).instance as Application
            U2.d_2(application)
        }
        else -> {
            val instance: x_2 = y_2.INSTANCE
            z_2.checkNotNullFromProvides(instance)
            U2.k_2(target as s4.c_2, instance)
        }
    }

    override fun construct(): Any {
        // target must be a java.lang.reflect.Type describing the requested map, such as the
        // parameterized type of EnumMap<Color, String>.
        val type = target as Type
        // A raw EnumMap type carries no key class, so it is rejected. A key argument that is
        // itself a wildcard or a type variable is rejected at the next check, because neither is a
        // Class.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }
        // For EnumMap<Color, String> this is Color.class, which becomes the key class of the new
        // map.
        val actualTypeArgument = type.actualTypeArguments[0]
        if (actualTypeArgument !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }
        // The key type argument is erased; the map is keyed by the enum class found at runtime
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Thread.State, Any?>(actualTypeArgument as Class<Thread.State>)
    }

    /**
     * Returns null when the key is absent, so callers can tell an unset value apart from an
     * explicit false. If the stored value is not a boolean, Bundle.getBoolean falls back to false.
     */
    fun getSessionsEnabled(): Boolean? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else null
    }

    /**
     * Keeps the action mode view's margins in step with the system window insets, and maintains a
     * guard view that fills the status bar area above it. It may consume the top inset and then
     * dispatches the resulting insets to the view. target must be an i.z_2.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var windowInsetsCompat = insets
        // The original top is kept so that a new insets object is built only when top is changed
        // below.
        val initialTop = insets.systemWindowInsetTop
        val instance = target as i.z_2

        var top = insets.systemWindowInsetTop
        val actionModeView = instance.actionModeView
        var needsSetInsets = false
        var showStatusBarBackgroundView = false
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = instance.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            if (instance.actionModeView.isShown) {
                // Both rects are created on the first pass and reused on every later pass, so no
                // allocation happens per insets dispatch.
                if (instance.tempRect1 == null) {
                    instance.tempRect1 = Rect()
                    instance.tempRect2 = Rect()
                }
                val baseInsetsRect = instance.tempRect1
                val insetsRect = instance.tempRect2
                baseInsetsRect.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
                // The rect is passed through ViewUtils.computeFitSystemWindows with subDecor
                // before its values become the action mode view's margins.
                ViewUtils.computeFitSystemWindows(instance.subDecor, baseInsetsRect, insetsRect)
                val rootInsets = ViewCompat.getRootWindowInsets(instance.subDecor)
                // Without root insets, for example when subDecor is not attached, the side margins
                // of the guard default to 0.
                val rootLeft = if (rootInsets == null) 0 else rootInsets.systemWindowInsetLeft
                val rootRight = if (rootInsets == null) 0 else rootInsets.systemWindowInsetRight
                // Margins are written only when they differ, and needsSetInsets records that the
                // layout params must be reassigned at the end so the change takes effect.
                if (mlp.topMargin != baseInsetsRect.top ||
                    mlp.leftMargin != baseInsetsRect.left ||
                    mlp.rightMargin != baseInsetsRect.right) {
                    needsSetInsets = true
                    mlp.topMargin = baseInsetsRect.top
                    mlp.leftMargin = baseInsetsRect.left
                    mlp.rightMargin = baseInsetsRect.right
                }
                val context = instance.context
                // The guard is created only once, and only when there is a positive top inset. It
                // starts GONE, and its final visibility is set after this block.
                if (baseInsetsRect.top > 0 && instance.statusGuard == null) {
                    instance.statusGuard = View(context).apply {
                        visibility = View.GONE
                    }
                    // Full width, height equal to the top margin, at the top left.
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.TOP or Gravity.LEFT)
                    lp.leftMargin = rootLeft
                    lp.rightMargin = rootRight
                    instance.subDecor.addView(instance.statusGuard, -1, lp)
                } else {
                    val statusBarBackgroundView = instance.statusGuard
                    if (statusBarBackgroundView != null) {
                        val lp = statusBarBackgroundView.layoutParams as ViewGroup.MarginLayoutParams
                        // An existing guard is resized only when its height or side margins no
                        // longer match, which avoids needless layout passes.
                        if (lp.height != mlp.topMargin || lp.leftMargin != rootLeft || lp.rightMargin != rootRight) {
                            lp.height = mlp.topMargin
                            lp.leftMargin = rootLeft
                            lp.rightMargin = rootRight
                            instance.statusGuard.layoutParams = lp
                        }
                    }
                }
                showStatusBarBackgroundView =
                    instance.statusGuard != null
                // The colour is picked only when the guard is about to become visible: the light
                // guard colour when the window asks for a light status bar, the default guard
                // colour otherwise.
                if (showStatusBarBackgroundView && instance.statusGuard!!.visibility != View.VISIBLE) {
                    val statusBarBackgroundView = instance.statusGuard
                    val statusBarForeground = if ((statusBarBackgroundView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                        context.getColor(androidx.appcompat.R.color.abc_decor_view_status_guard_light)
                    } else {
                        context.getColor(androidx.appcompat.R.color.abc_decor_view_status_guard)
                    }
                    statusBarBackgroundView.setBackgroundColor(statusBarForeground)
                }
                // When the background view covers the status bar and overlayActionMode is false, the
                // top inset is consumed here so children do not pad for it again.
                if (!instance.overlayActionMode && showStatusBarBackgroundView) {
                    top = 0
                }
            } else if (mlp.topMargin != 0) {
                needsSetInsets = true
                mlp.topMargin = 0
                showStatusBarBackgroundView = false
            }
            if (needsSetInsets) {
                instance.actionModeView.layoutParams = mlp
            }
        }
        // Visibility is synced on every pass. If there is no action mode view,
        // showStatusBarBackgroundView stays false and any existing guard is set to GONE.
        val statusBarBackgroundView = instance.statusGuard
        statusBarBackgroundView?.visibility =
            if (showStatusBarBackgroundView) View.VISIBLE else View.GONE
        // For example, with a system top inset of 63, a visible guard and overlayActionMode false,
        // top is now 0, so new insets are built with top 0 while left, right and bottom stay
        // unchanged.
        if (initialTop != top) {
            val left = insets.systemWindowInsetLeft
            val right = insets.systemWindowInsetRight
            val bottom = insets.systemWindowInsetBottom
            // One of four builder classes is picked by SDK level, and all of them are used through
            // the l0_2 type.
            val builder: l0_2 = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> k0_2(insets)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> j0(insets)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> i0_2(insets)
                else -> h0_2(insets)
            }
            builder.setSystemWindowInsets(Insets.of(left, top, right, bottom))
            windowInsetsCompat = builder.build()
        }
        // If no platform WindowInsets can be obtained, the compat insets are returned without
        // being dispatched to the view.
        val unwrapped = windowInsetsCompat.toWindowInsets() ?: return windowInsetsCompat
        val onApplyWindowInsets = view.onApplyWindowInsets(unwrapped)
        // When the view returns the same platform object, the existing compat wrapper is reused;
        // otherwise the result is wrapped for the view.
        return if (onApplyWindowInsets == unwrapped) windowInsetsCompat else WindowInsetsCompat.toWindowInsetsCompat(onApplyWindowInsets, view)
    }

    fun applyZoom(scale: Float, focusX: Float, focusY: Float) {
        // The check uses the scale from before this step, so one step may end above maxScale. For
        // example, with maxScale 3, a scale of 2.9 and a factor of 1.2 give 3.48, after which
        // every further zoom in is refused.
        val instance = target as P1.o_2
        // Zoom in is refused once the scale reaches the limit maxScale; zoom out (scale below 1) is
        // always applied.
        if (instance.scale < instance.maxScale || scale < 1.0f) {
            instance.displayMatrix.postScale(scale, scale, focusX, focusY)
            // The matrix is changed first and then applied, so the view shows the new scale around
            // the focus point.
            instance.applyMatrix()
        }
    }

    /**
     * Turns a WebView message into app objects and then runs a session command taken from its JSON
     * body, which looks like {method, data: {adSessionId}}. target must be a b5_2 whose service is
     * an l2.n_2.
     */
    override fun onPostMessage(
        view: WebView,
        webMessage: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        jsReplyProxy: InvocationHandler,
    ) {
        val webMessageBoundaryInterface =
            BoundaryInterfaceReflectionUtil.castToSuppLibClass(PayloadWebMessage::class.java, webMessage) as PayloadWebMessage
        val ports = webMessageBoundaryInterface.ports
        // Each port is wrapped in a new type 11 handler whose target is the port's boundary
        // interface.
        val webMessagePorts = Array(ports.size) { i ->
            val port = ports[i]
            val webMessagePort = SupportHandler(11, false)
            webMessagePort.target =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
            webMessagePort
        }
        // When array-buffer messages are supported, payload type 0 is read as a string and type 1
        // as an array buffer; any other type yields null, and the message is then ignored. Without
        // that support, the plain data accessor is used.
        val message = if (O0.n_2.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val payload = webMessageBoundaryInterface.messagePayload
            val webMessagePayloadBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java, payload
            ) as WebMessagePayloadBoundaryInterface
            val type = webMessagePayloadBoundaryInterface.type
            when (type) {
                0 -> N0.b_2(webMessagePayloadBoundaryInterface.asString)
                1 -> N0.b_2(webMessagePayloadBoundaryInterface.asArrayBuffer)
                else -> null
            }
        } else {
            N0.b_2(webMessageBoundaryInterface.data)
        }
        if (message != null) {
            val boundaryInterface: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java, jsReplyProxy
            ) as JsReplyProxyBoundaryInterface
            val jsReplyProxyImpl = boundaryInterface.getOrCreatePeer(O0.h_2(0, boundaryInterface)) as O0.i_2
            val instance = target as b5_2
            val messageType = message.type
            // Only string messages are accepted; an array-buffer message ends in an
            // IllegalStateException instead of being parsed.
            if (messageType != 0) {
                val typeName = if (messageType != 1) "Unknown" else "ArrayBuffer"
                val typeNameExpected = "String" // always a string for this implementation
                throw IllegalStateException(
                    "Wrong data accessor type detected. $typeName expected, but got $typeNameExpected"
                )
            }
            val json = message.data as String?
            try {
                // A null data string throws a NullPointerException here, which the JSONException
                // handler below does not catch.
                val jsonObject = JSONObject(json!!)
                val method = jsonObject.getString("method")
                // A missing method, data or adSessionId field throws a JSONException, which is
                // logged and ends handling for this message.
                val adSessionId = jsonObject.getJSONObject("data").getString("adSessionId")
                val sessionService = instance.service as l2.n_2
                // Any other method name is ignored. finishSession with an unknown id does nothing,
                // and because a finished session is removed from the map, a second finish for the
                // same id is a no-op.
                if (method == "startSession") {
                    l2.n_2.startSession(sessionService, adSessionId)
                } else if (method == "finishSession") {
                    val sessions = sessionService.sessions
                    val session = sessions[adSessionId]
                    if (session != null) {
                        session.finish()
                        sessions.remove(adSessionId)
                    }
                }
            } catch (e: JSONException) {
                kB.logError("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    override fun onClick(view: View) {
        // Type 2 opens the app's store listing, type 3 closes the search screen, and every other
        // type runs the clear action on an E5.g target.
        when (type) {
            2 -> {
                val activity = target as HomeActivity
                val uri = Uri.parse("market://details?id=com.example.app")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")
                        )
                    )
                }
            }
            3 -> {
                (target as SearchFileActivity).finish()
            }
            else -> {
                val instance = target as E5.g
                instance.runAction("clear", E5.d_2(instance, 1))
            }
        }
    }

    // As a dialog button listener (the stop-search dialog) it acts as a click on the screen.
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // onClick(View) branches on type, so the dialog button reaches the same branch a view
        // click would; target must be an Activity for its decor view to be read.
        onClick((target as Activity).window.decorView)
    }

    override fun onActivityResult(obj: Any?) {
        // Type 25 finishes a billing proxy activity; every other type delivers permission results
        // to a fragment.
        when (type) {
            25 -> {
                val result = obj as ActivityResult
                val instance = target as ProxyBillingActivityV2
                val data = result.data
                // The response code read from the returned intent is forwarded with the intent's
                // extras. When there is no receiver nothing is sent, and when there is no data the
                // extras are null.
                val intExtra = com.google.android.gms.internal.play_billing.n_2.a(data, "ProxyBillingActivityV2").b
                val resultReceiver: ResultReceiver? = instance.O
                resultReceiver?.send(intExtra, data?.extras)
                val resultCode = result.resultCode
                // A result other than RESULT_OK (-1), or a nonzero response code, is logged; the
                // activity is finished in every case.
                if (resultCode != -1 || intExtra != 0) {
                    com.google.android.gms.internal.play_billing.n_2.c("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + intExtra)
                }
                instance.finish()
            }
            else -> {
                // Keys and values are read from the same map, so position i in each refers to the
                // same permission. For example, {CAMERA=true, LOCATION=false} gives grantResults
                // [0, -1]. A null map, or a null value, throws.
                val results = obj as Map<String?, Boolean?>?
                val keyArray = results!!.keys.toTypedArray()
                val values = ArrayList(results.values)
                val grantResults = IntArray(values.size)
                var i = 0
                while (i < values.size) {
                    grantResults[i] = if (values[i] as Boolean) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    i++
                }
                val fragmentManager = target as K_2
                // Pending requests are matched first in, first out: each result goes to the oldest
                // launched request. An empty queue only logs a warning.
                val request = fragmentManager.launchedFragments.pollFirst()
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for $this")
                } else {
                    // The fragment is looked up by its who id, and a fragment that has since been
                    // removed only logs a warning.
                    val fragment: Fragment? = fragmentManager.fragmentStore.findFragmentByWho(request.who)
                    if (fragment == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment ${request.who}")
                    } else {
                        fragment.onRequestPermissionsResult(request.requestCode, keyArray, grantResults)
                    }
                }
            }
        }
    }

    fun onSessionCheck(timestamp: Long) {
        // Must run on the worker thread after initialization, and both checks come first. target
        // must be a k1_2 whose service is an m0_2.
        val instance = target as k1_2
        instance.checkOnWorkerThread()
        instance.checkInitialized()
        // When hasSessionTimedOut reports the session timed out, the flag sessionPending is set
        // and a new session is started below.
        if (instance.prefs().hasSessionTimedOut(timestamp)) {
            instance.prefs().sessionPending.set(true)
            (instance.service as m0_2).sessions().restart()
        }
        instance.prefs().lastActivityTime.set(timestamp)
        // The pending flag may be left over from an earlier call in which the service was
        // disabled, so a session can start even without a fresh timeout.
        if (instance.prefs().sessionPending.get()) {
            startSession(timestamp)
        }
    }

    fun startSession(timestamp: Long) {
        val instance = target as k1_2
        instance.checkOnWorkerThread()
        // When the service is disabled nothing is recorded and sessionPending is left unchanged,
        // so a later check can still start the session.
        if ((instance.service as m0_2).isEnabled()) {
            instance.prefs().lastActivityTime.set(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            instance.logger().verbose.log(elapsedRealtime, "Session started, time")
            // The session id is the timestamp in whole seconds, rounded down: for example, 5000123
            // ms gives 5000, which is used as the user property, the stored id and the event
            // parameter.
            val timestampSeconds = timestamp / 1000
            instance.events().setUserProperty(timestamp, timestampSeconds, "auto", "_sid")
            instance.prefs().sessionId.set(timestampSeconds)
            // Clearing the flag stops onSessionCheck from starting another session until the next
            // timeout.
            instance.prefs().sessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", timestampSeconds)
            instance.events().logEvent(timestamp, bundle, "auto", "_s")
            val ffrValue = instance.prefs().ffr.get()
            // The extra event is logged only when the stored value is non-empty; TextUtils.isEmpty
            // also treats null as empty.
            if (!TextUtils.isEmpty(ffrValue)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", ffrValue)
                instance.events().logEvent(timestamp, bundle2, "auto", "_ssr")
            }
        }
    }

    /**
     * Uses the wall clock to test for a timeout and marks the session pending; the new session is
     * started only when the process is currently in the foreground.
     */
    fun checkForeground() {
        val instance = target as k1_2
        instance.checkOnWorkerThread()
        if (instance.prefs().hasSessionTimedOut(System.currentTimeMillis())) {
            instance.prefs().sessionPending.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // A timed-out session in the background waits for the next activity.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                instance.logger().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Declares the two WebView features this listener handles, including the array-buffer support
     * that onPostMessage checks before reading a payload.
     */
    override fun getSupportedFeatures(): kotlin.Array<String> = arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    fun onTransact(code: Int, flags: Int, bundle: Bundle?): Boolean = false

    /**
     * target must be an f0_2. Listeners are compared with the first element of each stored pair,
     * so registering the same listener twice only logs a warning and returns without creating a
     * wrapper.
     */
    fun registerEventListener(listener: U3.b_2) {
        val instance = target as f0_2
        val listenerWrapper: d0_2
        synchronized(instance.listeners) {
            for (i in 0 until instance.listeners.size) {
                if (listener == (instance.listeners[i] as Pair<*, *>).first) {
                    Log.w(instance.logTag, "OnEventListener already registered.")
                    return
                }
            }
            // The wrapper is stored with its listener while the lock is held, but the remote call
            // below runs after the lock is released.
            listenerWrapper = d0_2(listener)
            instance.listeners.add(Pair(listener, listenerWrapper))
        }
        // With a service present, registration is tried directly on the calling thread, and
        // success returns at once. Any of the listed exceptions logs a warning and falls through
        // to the queued attempt.
        if (instance.service != null) {
            try {
                instance.service.registerOnMeasurementEventListener(listenerWrapper)
                return
            } catch (e: RemoteException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w(instance.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when there is no service or when the direct call failed; the same wrapper is
        // handed to a queued task.
        instance.queue(o0_2(instance, listenerWrapper))
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Wraps the collector for the current context and releases it once the block finishes
        val safeCollector = I6.f_2(collector, coroutineContext)
        // target must be an r_2. The finally block releases the wrapped collector on normal
        // completion, on failure and on cancellation.
        try {
            (target as r_2).collectSafely(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    companion object {
        /**
         * Builds a type 21 handler. A null, empty or multi-character string gives
         * B0_2.UNINITIALIZED, and a single character such as "G" is passed to z0_2.fromCode.
         */
        @JvmStatic
        fun fromString(str: String?): SupportHandler =
            SupportHandler(21, if (TextUtils.isEmpty(str) || str!!.length > 1) B0_2.UNINITIALIZED else z0_2.fromCode(str[0]))
    }
}
