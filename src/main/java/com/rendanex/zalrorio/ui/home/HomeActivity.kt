/*
 * Builds the home screen: a snapping, scaled horizontal carousel of FileTag items, a four-column
 * grid of six FenviLin categories, and a permission panel shown while storage access is missing.
 * Below API R access means the runtime read and write permissions, requested through a
 * PermissionRequester; from R on it means all-files access, granted in system settings opened
 * through allFilesLauncher. When access is present at startup, or whenever onStorePermissionReady
 * is called, a LoadFilesTask run through executeTask counts files from the external storage root.
 * The result launchers are registered while the activity is constructed, as
 * registerForActivityResult requires, each with a HomeResultCallback given a distinct index.
 */
package com.rendanex.zalrorio.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.base.SpacingItemDecoration
import binding.BindingHolder
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityHomeBinding
import com.rendanex.zalrorio.model.FenviLin
import com.rendanex.zalrorio.model.FileTag
import com.rendanex.zalrorio.model.SupportType
import androidx.core.content.ContextCompat
import app.db.DbHelper
import app.misc.FenviLinListener
import permission.PermissionRequester
import app.reader.FileInfoStore
import androidx.recyclerview.widget.LinearSnapHelper
import support.AdLoadCallback
import app.home.support.ExitDialog
import app.home.support.ExitDialogHost
import app.home.support.FileListAdapter
import app.home.support.HomeClickListener
import app.home.support.HomeResultCallback
import app.home.support.LoadFilesTask
import app.home.support.LoadTagsTask
import com.rendanex.zalrorio.ui.search.SearchFileActivity
import support.PermissionAction
import support.StoragePermissionCallback
import app.util.ScreenUtils

class HomeActivity : BaseActivity<BindingHolder>(), View.OnClickListener {
    /**
     * Created only below API R, and onClick only uses it on that same branch, so it stays null on
     * newer devices.
     */
    private var permissionRequester: PermissionRequester? = null
    var scanHelper: FileInfoStore? = null
    var carouselAdapter: FileListAdapter? = null
    var categoryAdapter: FileListAdapter? = null
    /**
     * allowsAds reports false until the first onResume has completed.
     */
    private var firstLaunch = true
    val carouselItems = ArrayList<FileTag>()
    /**
     * Backing list handed to categoryAdapter; initData refills it in place instead of replacing
     * the list object.
     */
    val categoryItems = ArrayList<FenviLin>()

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 0))

    val folderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 1))

    private val allFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 2))

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 3))
    }

    val storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 4))

    /**
     * Every back press opens the exit dialog and returns true.
     */
    override fun handleBackPress(): Boolean {
        val dialog = ExitDialog(this, R.style.ThemeDialog)
        dialog.activity = ExitDialogHost(this)
        dialog.create()
        dialog.show()
        return true
    }

    override fun initViews() {
        binding = ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        scanHelper = FileInfoStore(this)
        (binding as ActivityHomeBinding).emptyText.setOnClickListener(HomeClickListener(this, 0))
        (binding as ActivityHomeBinding).titleText.setOnClickListener(HomeClickListener(this, 1))
        (binding as ActivityHomeBinding).subtitleText.setOnClickListener(HomeClickListener(this, 2))
        (binding as ActivityHomeBinding).menuButton.setOnClickListener(HomeClickListener(this, 3))
        // Runtime storage permissions only exist below API R; from R on, access is checked with
        // isExternalStorageManager instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionRequester =
                PermissionRequester(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), this, PermissionAction(0),
                    StoragePermissionCallback(this, 1),
                    StoragePermissionCallback(this, 0))
        }

        carouselAdapter = FileListAdapter(this, 1)
        carouselAdapter!!.setItems(carouselItems, FenviLinListener(1, this))
        (binding as ActivityHomeBinding).secondRecyclerView.adapter = carouselAdapter!!

        (binding as ActivityHomeBinding).secondRecyclerView.layoutManager = CarouselLayoutManager(this)
        (binding as ActivityHomeBinding).secondRecyclerView.addItemDecoration(SpacingItemDecoration(ScreenUtils.dpToPx(this, 16), LinearLayout.HORIZONTAL))
        // Snaps the nearest item to the centre after a fling, where CarouselLayoutManager draws it
        // at full size.
        LinearSnapHelper().attachToRecyclerView((binding as ActivityHomeBinding).secondRecyclerView)

        // Clearing first keeps a repeated initData from adding the six categories twice.
        categoryItems.clear()
        val categories = ArrayList<FenviLin>()
        // Only the fileType of each SupportType is used, and the grid shows the categories in this
        // order.
        for (supportType in arrayOf(SupportType(1, false), SupportType(2, false), SupportType(4, false), SupportType(3, false), SupportType(7, false), SupportType(6, false))) {
            categories.add(FenviLin(supportType.fileType, 0, true))
        }
        categoryItems.addAll(categories)
        categoryAdapter = FileListAdapter(this, 0)
        categoryAdapter!!.setItems(categoryItems, DbHelper(1, this))
        (binding as ActivityHomeBinding).recyclerView.adapter = categoryAdapter!!
        // Four columns, so the six categories fill one row and two cells of a second.
        val layoutManager = GridLayoutManager(this, 4)
        (binding as ActivityHomeBinding).recyclerView.layoutManager = layoutManager
        // Below R, access counts as granted only if both permissions are granted, and the loop
        // stops at the first missing one.
        val hasStoragePermission: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            var granted = true
            for (permission in arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                    break
                }
            }
            granted
        } else {
            Environment.isExternalStorageManager()
        }
        // With access, the permission container is hidden and file counting starts; without it,
        // the container stays visible so its action button can request access.
        if (hasStoragePermission) {
            (binding as ActivityHomeBinding).container.visibility = View.GONE
            Log.d("HomeActivity", "loadFileCounter: ")
            val externalDir = Environment.getExternalStorageDirectory()
            executeTask("loadFileCounter", LoadFilesTask(this, externalDir, 0))
        } else {
            (binding as ActivityHomeBinding).container.visibility = View.VISIBLE
        }
        (binding as ActivityHomeBinding).actionButton.setOnClickListener(this)
        (binding as ActivityHomeBinding).root.findViewById<View>(R.id.btn_search)?.setOnClickListener(this)
        // Tags are loaded whether or not storage access was granted.
        loadFileTags()
        adManager!!.loadAd(2, AdLoadCallback(1))
    }

    fun loadFileTags() {
        executeTask("loadFileTag", LoadTagsTask(this))
    }

    /**
     * Repeats the startup permission check to set the container's visibility, then starts the
     * file-count task whatever the result.
     */
    fun onStorePermissionReady() {
        Log.d("HomeActivity", "onStorePermissionReady: ")
        val homeBinding = binding as ActivityHomeBinding
        val hasStoragePermission: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            var granted = true
            for (permission in arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                    break
                }
            }
            granted
        } else {
            Environment.isExternalStorageManager()
        }
        homeBinding.container.visibility = if (hasStoragePermission) View.GONE else View.VISIBLE
        Log.d("HomeActivity", "loadFileCounter: ")
        val externalDir = Environment.getExternalStorageDirectory()
        executeTask("loadFileCounter", LoadFilesTask(this, externalDir, 0))
    }

    override fun onClick(v: View?) {
        // From R on this opens this app's all-files access page, and if starting that activity
        // throws, the general all-files access list without a package uri; below R it requests the
        // runtime permissions.
        if (v?.id == R.id.action_button) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    // The package uri points the settings screen at this app.
                    val uri = Uri.parse("package:${packageName}")
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                    allFilesLauncher.launch(intent)
                } catch (ex: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    allFilesLauncher.launch(intent)
                }
            } else {
                // Non-null here because initData creates it under the same API check.
                permissionRequester!!.request()
            }
        } else if (v?.id == R.id.btn_search) {
            startActivity(Intent(this, SearchFileActivity::class.java))
        }

    }


    override fun allowsAds(): Boolean {
        return !firstLaunch
    }

    override fun onResume() {
        super.onResume()
        // Set after the first resume so that later allowsAds calls return true.
        firstLaunch = false
    }

    companion object {
        const val defaultPosition = 0
    }
}
