/*
 * Routes many unrelated callbacks through one object that holds an integer kind and a target,
 * where each callback casts the target to the type it needs and forwards the call or acts on it.
 * Kind only matters where a method branches on it: activity results, finishing, loader creation,
 * and the kind-only constructor's choice of collection. The content-info methods share the builder
 * that the ClipData constructor creates, so the setters have to run before build2 for their values
 * to reach the result. The list-update methods change holder positions and flags on the target's
 * attached children and cached views, then set its change flags or request a layout.
 */
package app.tasks

import prefs.PreferencesDataStore

import com.google.android.gms.tasks.Tasks

import runner.DeferredAction

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.f_2
import androidx.appcompat.view.menu.g
import androidx.appcompat.widget.MenuItemHoverListener
// RecyclerView's package-private adapter-helper state, as a stand-in
import recycler.AdapterHost
import androidx.viewpager2.widget.ViewPager2

import events.EventService
import app.calendar.EventSink

import compat.ContentInfoApi

import app.base.DialogBuilder
import cache.Cacheable
import config.EngineConfig
import content.ContentBuilder
import content.ContentPayload
import app.db.DbHelper
import drawable.LazyDrawableResource
import engine.JobFactory
import engine.JobListener
import engine.Resource
import com.bumptech.glide.load.engine.executor.GlideExecutor
import fragment.FragmentRegistry
import fragment.PendingLaunch
import history.StrokeHistory
import app.misc.FenviLinListener
import navigation.FinishCallback
import com.bumptech.glide.load.Options
import pager.PageCommand
import pagerwidget.PagerAccessibility
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import source.SourceProvider
import app.support2.ComponentHolder
import app.support2.WindowDelegate
import taskflow.TaskContinuation
import taskflow.TaskResult
import transcode.ResourceConverter
import app.viewer.BaseFileViewerActivity

import java.io.BufferedInputStream
import org.xml.sax.InputSource

import java.io.ByteArrayInputStream

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.ads.Qi
import com.google.android.gms.internal.ads.YB
import com.google.android.gms.internal.ads.gx
import com.google.android.gms.internal.ads.kw
import com.google.android.gms.internal.ads.wt
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.play_billing.n_2
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.WelcomeActivity
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity
import com.rendanex.zalrorio.ui.search.SearchFileActivity
import com.rendanex.zalrorio.ui.tag.TagDetailActivity
import session.SessionManager

import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

import loading.LoadResult

import model.AssetLoaderFactory
import model.DirectLoader
import loader.Loader
import model.LoaderFactory
import loader.LoaderRegistry
import model.ResourceLoader
import model.UriFetcherFactory

import recycler.ItemLayoutParams
import recycler.RecyclerHolder
import recycler.UpdateOp

// One handler shared by many callbacks; kind selects the behaviour where they differ.
class MultiHandler : SourceProvider, PreferencesDataStore, ContentBuilder, TaskContinuation, PageCommand, MenuItemHoverListener,
    EventSink, ActivityResultCallback<Any?>, FinishCallback, MenuPresenter.Callback, Cacheable, LoaderFactory, AssetLoaderFactory,
    UriFetcherFactory, View.OnClickListener, ResourceConverter, kw {

    /**
     * Fixed at construction. The ClipData constructor forces it to 7. The branches below test 13,
     * 0, 1, 2, 20 and 27, and every other value takes the default branch where one exists.
     */
    @JvmField val kind: Int

    /**
     * This is the object every callback works on, and its required type depends on which callback
     * runs. If the type is wrong, the cast throws ClassCastException before any work is done. It
     * is a var, so it can be replaced after construction.
     */
    @JvmField var target: Any? = null

    /**
     * Builds the ContentInfo from the builder that the ClipData constructor created, then wraps it
     * in DbHelper and ContentPayload. ContentInfo.Builder.build takes a snapshot, so setLinkUri,
     * setFlags or setExtras calls made afterwards do not change the returned payload.
     */
    override fun build2(): ContentPayload = ContentPayload(DbHelper((target as ContentInfo.Builder).build()))

    /**
     * The new index comes from the view argument's current item, but the page change is applied to
     * the pager held by the PagerAccessibility target. For example, a view showing item 3 gives
     * index 2.
     */
    override fun goToPreviousPage(view: View): Boolean {
        val currentItem = (view as ViewPager2).getCurrentItem() - 1
        val accessibility = target as PagerAccessibility
        val viewPager2 = accessibility.pager as ViewPager2
        // When user input is disabled the page stays where it is, but the method still returns
        // true.
        if (viewPager2.isUserInputEnabled) {
            viewPager2.setCurrentItem(currentItem, true)
        }
        return true
    }

    /**
     * Kind 13 completes a billing proxy activity. Any other kind delivers the result to a fragment
     * through the FragmentRegistry target.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            13 -> {
                val intentSenderResult = result as ActivityResult
                val activity = target as ProxyBillingActivityV2
                val data = intentSenderResult.data
                // n_2.a reads a billing result from the returned Intent. Its response code is sent
                // through P, when P is set, together with the Intent's extras, which may be null.
                val billingResult = n_2.a(data, "ProxyBillingActivityV2")
                val responseCode = billingResult.b
                activity.P?.send(responseCode, data?.extras)
                val resultCode = intentSenderResult.resultCode
                // Any result code other than RESULT_OK, or a nonzero billing response, is logged
                // before finishing.
                if (resultCode != Activity.RESULT_OK || responseCode != 0) {
                    n_2.c(
                        "ProxyBillingActivityV2",
                        "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
                    )
                }
                // The activity finishes on every result in this branch, successful or not.
                activity.finish()
            }

            else -> {
                val intentSenderResult = result as ActivityResult
                val registry = target as FragmentRegistry
                // pollFirst removes the oldest pending launch, so results are paired with launches
                // in order. The entry is consumed even when the fragment it names can no longer be
                // found.
                val launchedFragmentInfo = registry.launchedFragments.pollFirst() as PendingLaunch?
                if (launchedFragmentInfo == null) {
                    Log.w("FragmentManager", "No Activities were started for result for $this")
                    return
                } else {
                    val who = launchedFragmentInfo.who
                    // The fragment is looked up by the who string recorded at launch. A miss only
                    // logs a warning and drops the result.
                    val fragment = registry.fragmentStore.findByWho(who)
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
                        return
                    } else {
                        // Passes on the request code saved with the launch, together with this
                        // result's code and data.
                        fragment.onActivityResult(launchedFragmentInfo.requestCode, intentSenderResult.resultCode, intentSenderResult.data)
                    }
                }
            }
        }
    }

    /**
     * Hands every argument to EventService.handleFailure unchanged, nulls included.
     */
    override fun onRequestFailed(
        url: String?,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: MutableMap<String, MutableList<String>>?
    ) {
        (target as EventService).handleFailure(url, status, error, body, headers)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri((target as ContentInfo.Builder), uri)
    }

    /**
     * Kinds 0 and 1 and the default kind finish their activities at once. Kind 2 may ask the user
     * first.
     */
    override fun finishActivity() {
        when (kind) {
            0 -> (target as SearchFileActivity).finish()
            1 -> (target as TagDetailActivity).finish()
            2 -> {
                val baseFileViewerActivity = target as BaseFileViewerActivity
                // When the viewer was opened from a receive, the user is shown a cancel message.
                // The positive button hands the activity to FenviLinListener kind 4, and the
                // negative button has no listener of its own. Otherwise the viewer finishes
                // directly.
                if (baseFileViewerActivity.fromReceive) {
                    val builder = DialogBuilder(baseFileViewerActivity)
                    builder.setMessage(R.string.file_canceled)
                    builder.setPositiveButton(
                        android.R.string.ok, FenviLinListener(
                            4,
                            baseFileViewerActivity
                        )
                    )
                    builder.setNegativeButton(android.R.string.cancel, null as DialogInterface.OnClickListener?)
                    builder.create().show()
                } else {
                    baseFileViewerActivity.finish()
                }
            }

            else -> (target as FenviLinActivity).finish()
        }
    }

    /**
     * Returns the target itself, without a cast or copy.
     */
    override fun get(): Any? = target

    /**
     * Only tasks that failed without being cancelled and carry an ApiException are examined. The
     * first listed group of status codes is answered with a new task from
     * StrokeHistory.requestTask, reached through I1_2's c. The two single codes become failed
     * tasks with fixed messages. Any other code, and every successful or cancelled task, returns
     * the original task.
     */
    override fun handleTaskResult(task: TaskResult): Any? {
        var result = task
        if (!task.isSuccessful() && !task.isCanceled()) {
            val exception = task.getException()
            if (exception is ApiException) {
                when (exception.statusCode) {
                    43001, 43002, 43003, 17 -> result = ((target as I1_2).c as StrokeHistory).requestTask()
                    43000 -> return Tasks.forException<Any>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    15 -> return Tasks.forException<Any>(Exception("The operation to get app set ID timed out. Please try again later."))
                }
            }
        }
        return result
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags((target as ContentInfo.Builder), flags)
    }

    /**
     * The name argument is ignored. A fresh stream is built over the target bytes on each call, so
     * every InputSource reads from the first byte.
     */
    override fun openSource(name: String?): InputSource? = InputSource(BufferedInputStream(ByteArrayInputStream((target as ByteArray?))))

    /**
     * Kind 20 gets a ResourceLoader over the target AssetManager with this object as its factory.
     * Any other kind gets a DirectLoader. The registry argument is not used.
     */
    override fun createLoader(registry: LoaderRegistry?): Loader =
        if (kind == 20) ResourceLoader(0, (target as AssetManager?), this) else DirectLoader(this)

    /**
     * Works only from its arguments and does not read the target.
     */
    override fun createAssetFetcher(manager: AssetManager?, path: String?): DataFetcher<*>? = StreamAssetPathFetcher(manager, path)

    /**
     * A null resource returns null. Otherwise the resource is wrapped with the target Resources,
     * and the options are not used.
     */
    override fun wrapResource(resource: Resource?, options: Options?): Resource? =
        if (resource == null) null else LazyDrawableResource((target as Resources?), resource)

    /**
     * Reads the executors, listeners and pool from the EngineConfig target. JobFactory takes them
     * in a different order from the one they are read in: disk cache, source, unlimited source and
     * animation executors, then the job and resource listeners, then the pool.
     */
    override fun createResourceBundle(): Any? {
        val config = target as EngineConfig
        val diskCacheExecutor = config.diskCacheExecutor as GlideExecutor
        val jobListener = config.jobListener as JobListener
        val resourceListener = config.resourceListener as JobListener
        val sourceExecutor = config.sourceExecutor as GlideExecutor
        val sourceUnlimitedExecutor = config.sourceUnlimitedExecutor as GlideExecutor
        val animationExecutor = config.animationExecutor as GlideExecutor
        val pool = config.pool as StrokeHistory
        return JobFactory(
            diskCacheExecutor,
            sourceExecutor,
            sourceUnlimitedExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            pool
        )
    }

    /**
     * The fetcher reads the given uri through the target ContentResolver.
     */
    override fun createContentFetcher(uri: Uri?): DataFetcher<*>? = FileDescriptorLocalUriFetcher((target as ContentResolver?), uri)

    /**
     * The guide flag is written with apply, which updates the preferences in memory at once and
     * writes to disk later. It is written before showAd, so it is recorded even if the !! on
     * adManager throws.
     */
    override fun onClick(view: View?) {
        (SessionManager.getInstance().prefs as SharedPreferences).edit().putBoolean("guide.done", true).apply()
        val welcomeActivity = target as WelcomeActivity
        val adManager = welcomeActivity.adManager
        adManager!!.showAd(welcomeActivity, ComponentHolder(12, welcomeActivity))
    }

    /**
     * Forwards only the menu. The allMenusAreClosing argument is not used.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as WindowDelegate).closeActionMenu(menu)
    }

    /**
     * The null token removes every pending hover action, not just this menu's. After that, at most
     * one new action is posted, for the hovered menu. For example, with showingMenus [A, B, C],
     * hovering in B posts an action holding C, and hovering in C posts one holding null.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target as g
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null as Any?)
        val list = popup.showingMenus
        var i = 0
        val size = list.size
        while (true) {
            var nextInfo: f_2? = null
            if (i < size) {
                // Matching is by identity. A menu absent from showingMenus posts nothing; nextInfo
                // stays null when the hovered menu is the last entry.
                if (menu === list.get(i).menu) {
                    val next = i + 1
                    if (next < list.size) {
                        nextInfo = list.get(next)
                    }
                    // Open the next submenu after a short hover delay, keyed by the hovered menu.
                    popup.subMenuHoverHandler.postAtTime(DeferredAction(this, nextInfo, item, menu, 2, false), menu, SystemClock.uptimeMillis() + 200)
                    return
                }
                i++
            } else {
                return
            }
        }
    }

    /**
     * Removes only messages whose token is this menu, which cancels the delayed action posted by
     * onItemHoverEnter for it.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as g).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * The submenu is reported to the window callback as opened for FEATURE_SUPPORT_ACTION_BAR. If
     * there is no callback nothing is sent, but the method still returns true.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        (target as WindowDelegate).window.getCallback()?.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu)
        return true
    }

    /**
     * Maps cmd 1 to added, 2 to removed, 4 to updated and 8 to moved, passing positionStart and
     * itemCount each time. Any other cmd is ignored.
     */
    fun dispatchUpdate(op: UpdateOp) {
        val cmd = op.cmd
        val recyclerView = target as AdapterHost
        if (cmd == 1) {
            recyclerView.layoutManager.onItemsAdded(op.positionStart, op.itemCount)
            return
        } else if (cmd != 2) {
            if (cmd != 4) {
                if (cmd != 8) {
                    return
                }
                recyclerView.layoutManager.onItemsMoved(op.positionStart, op.itemCount)
                return
            }
            recyclerView.layoutManager.onItemsUpdated(op.positionStart, op.itemCount)
            return
        } else {
            recyclerView.layoutManager.onItemsRemoved(op.positionStart, op.itemCount)
            return
        }
    }

    /**
     * Removed holders never match. A match whose view is not in hiddenViews is returned at once;
     * otherwise the last hidden match is returned, or null when there is none.
     */
    fun findViewHolderAtPosition(position: Int): RecyclerHolder? {
        val recyclerView = target as AdapterHost
        val count = recyclerView.childHelper.getUnfilteredChildCount()
        var candidate: RecyclerHolder? = null
        var i = 0
        while (i < count) {
            val holder = AdapterHost.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!(recyclerView.childHelper.hiddenViews as ArrayList<*>).contains(holder.itemView)) return holder
                candidate = holder
            }
            i++
        }
        return candidate
    }

    /**
     * The range is half-open. For positionStart 3 and itemCount 2, only positions 3 and 4 match.
     * Attached holders marked to be ignored are skipped, but cached holders are not checked for
     * this.
     */
    fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        val recyclerView = target as AdapterHost
        val count = recyclerView.childHelper.getUnfilteredChildCount()
        for (i in 0 until count) {
            val view = recyclerView.childHelper.getUnfilteredChildAt(i)
            val holder = AdapterHost.getChildViewHolderInt(view) ?: continue
            if (!holder.shouldIgnore()) {
                val position = holder.position
                if (position >= positionStart && position < positionStart + itemCount) {
                    // A null payload adds flag 1024. Once that flag is set, later payloads for the
                    // holder are no longer collected, so a full change is not reduced back to a
                    // partial one.
                    holder.addFlags(2)
                    if (payload == null) {
                        holder.addFlags(1024)
                    } else if ((holder.flags and 1024) == 0) {
                        if (holder.payloads == null) {
                            val arrayList = ArrayList<Any?>()
                            holder.payloads = arrayList
                            // The payload list is created on the first payload. unmodifiedPayloads
                            // is a read-only view over the same list, so later adds show through
                            // it.
                            holder.unmodifiedPayloads = Collections.unmodifiableList(arrayList)
                        }
                        holder.payloads!!.add(payload)
                    }

                    (view.getLayoutParams() as ItemLayoutParams).insetsDirty = true
                }
            }
        }
        val cache = recyclerView.recycler
        val cachedViews = cache.cachedViews
        // Walks from the end, so an entry dropped from cachedViews at cacheIndex does not shift the
        // indexes still to visit.
        var cacheIndex = cachedViews.size - 1
        while (true) {
            if (cacheIndex < 0) {
                // Set once the cache walk ends, even when nothing matched, for example when
                // itemCount is 0.
                recyclerView.itemsChanged = true
                return
            }
            val holder = cachedViews.get(cacheIndex) as RecyclerHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= positionStart && position < positionStart + itemCount) {
                    holder.addFlags(2)
                    // A matched cached holder is flagged and then recycled out of the cache by
                    // index.
                    cache.recycleCachedViewAt(cacheIndex)
                }
            }
            cacheIndex--
        }
    }

    /**
     * Shifts every holder at or after positionStart by itemCount. For example, inserting 2 items
     * at position 5 moves holder 5 to 7 and leaves holder 4 unchanged. Attached holders are offset
     * with false and cached holders with true.
     */
    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val recyclerView = target as AdapterHost
        val count = recyclerView.childHelper.getUnfilteredChildCount()
        for (i in 0 until count) {
            val holder = AdapterHost.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
                // Marked only when at least one attached holder actually moved. The layout request
                // and itemsAddedOrRemoved below are set on every call.
                recyclerView.state.structureChanged = true
            }
        }
        val cachedViews = recyclerView.recycler.cachedViews
        for (cacheIndex in 0 until cachedViews.size) {
            val holder = cachedViews.get(cacheIndex) as RecyclerHolder?
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, true)
            }
        }
        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * For example, from 2 to 5: start is 2, end is 5 and direction is -1. Holder 2 becomes 5, and
     * holders 3, 4 and 5 become 2, 3 and 4. Moving 5 to 2 reverses this with direction +1. Unlike
     * the other updates, ignored holders are not skipped here.
     */
    fun onItemMoved(from: Int, to: Int) {
        val recyclerView = target as AdapterHost
        val count = recyclerView.childHelper.getUnfilteredChildCount()
        val start = if (from < to) from else to
        val end = if (from < to) to else from
        val direction = if (from < to) -1 else 1
        for (i in 0 until count) {
            val holder = AdapterHost.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(i))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(direction, false)
                    }
                    recyclerView.state.structureChanged = true
                }
            }
        }
        val cache = recyclerView.recycler

        val cachedViews = cache.cachedViews
        // Cached holders get the same position arithmetic as attached ones, but they do not set
        // structureChanged.
        for (cacheIndex in 0 until cachedViews.size) {
            val holder = cachedViews.get(cacheIndex) as RecyclerHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(direction, false)
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * Like setLinkUri and setFlags, this only changes the shared builder until build2 runs.
     */
    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi.setExtras((target as ContentInfo.Builder), bundle)
    }

    override fun onFailure(e: Throwable) {
        val future: YB = target as Qi
        val message = e.message
        // onFailure and onSuccess lock the same object, so these two never call setOutcome at the
        // same time. e.message may be null and is passed as is.
        synchronized(future) {
            future.setOutcome(
                gx(message, 5)
            )
        }
    }

    override fun onSuccess(value: Any?) {
        val future: YB = target as Qi
        // The value has to be a LoadResult or null. Any other type throws at the cast before the
        // lock is taken.
        val result = value as LoadResult?
        synchronized(future) {
            future.setOutcome(wt(16, result))
        }
    }

    /**
     * Stores both arguments exactly as given.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The target stays null until it is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 27 starts with an empty ArrayList, and any other kind with an empty ArrayDeque.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = if (kind == 27) ArrayList<Any?>() else ArrayDeque<Any?>()
    }

    /**
     * Always kind 7. The builder created here is the one that the content-info setters and build2
     * cast the target to.
     */
    constructor(data: ClipData, source: Int) {
        this.kind = 7
        this.target = ContentInfoApi.newBuilder(data, source)
    }
}
