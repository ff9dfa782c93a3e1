/*
 * Serves three unrelated jobs, chosen by constructor, and reuses each field under a different type
 * for each. Built from a Context, it describes the app as JSON: its label, package name, app id
 * and a Base64 PNG icon whose size comes from two integer flags, with the encoded icon cached in
 * lastPoints. Built from a View, it shifts the view vertically during an inset animation. Built
 * from a RotationListener, it turns two-finger touch events into rotation angles, keeping the
 * previous pointer positions in lastPoints and the current ones in target.
 */
package ads.gesture;

import pkg.PackageInfoProvider;
import pkg.PackageInfoWrapper;

import insets.InsetsAnimation;
import insets.WindowInsetsState;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.G7;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.List;

import adservices.AdServices;

import adclient.ClientSettings;

import adutil.AdUtil;
import adutil.UtilHandler;

import animation.Interpolation;

import rotation.RotationListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoHelper {
	/**
	 * Pointer id at index 0 in rotation mode; icon width in pixels in Context mode.
	 */
	public int primaryPointerId;
	public Object context;
	public final Object target;
	/**
	 * Pointer id at index 1 in rotation mode; icon height in pixels in Context mode; the offset
	 * handed to the interpolation in applyInsetsTranslation.
	 */
	public int secondaryPointerId;
	/**
	 * Holds either an empty or cached encoded icon string in Context mode, an int pair in View
	 * mode, or the previous pointer coordinates in rotation mode.
	 */
	public Serializable lastPoints;

	public AppInfoHelper(Context context) {
		this.lastPoints = "";
		this.context = context;
		this.target = context.getApplicationInfo();
		C7 widthFlag = G7.h9;
		ClientSettings settings = ClientSettings.INSTANCE;
		// The flag values are cast straight to Integer, so a flag holding another type throws
		// ClassCastException here.
		this.primaryPointerId = (Integer) (settings.flags.getValue(widthFlag));
		C7 heightFlag = G7.i9;
		this.secondaryPointerId = (Integer) (settings.flags.getValue(heightFlag));
	}
	
	public AppInfoHelper(View view) {
		this.lastPoints = new int[] {0, 0};
		this.target = view;
	}
	
	public AppInfoHelper(RotationListener listener) {
		this.context = listener;
		this.target = new float[2][2];
		this.lastPoints = new float[2][2];
	}
	
	public void applyInsetsTranslation(WindowInsetsState insets, List<InsetsAnimation> animations) {
		for (InsetsAnimation animation : animations) {
			// Only the first animation whose type mask includes bit value 8 is applied; break
			// ignores any later ones.
			if ((animation.impl.typeMask() & 8) != 0) {
				int offset = this.secondaryPointerId;
				// The current fraction, the stored offset and zero go to Interpolation.lerp, and
				// its result becomes the view's Y translation.
				float insetBottom = Interpolation.lerp(animation.impl.fraction(), offset, 0);
				View target = (View) (this.target);
				target.setTranslationY(insetBottom);
				break;
			}
		}
	}
	
	/**
	 * Only two-finger events count: pointer-down records the start line, and up or move
	 * report rotation while the same two pointer ids are down.
	 */
	public void onRotationTouch(MotionEvent event) {
		// Events with one pointer, or with three or more, are ignored entirely, including their
		// pointer-down.
		if(event.getPointerCount() == 2) {
			int action = event.getActionMasked();
			float[][] lastPointsArray = (float[][])this.lastPoints;
			if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
				// A move whose pointers at index 0 and 1 no longer carry the recorded ids is
				// skipped until a new pointer-down records them.
				if(this.primaryPointerId == event.getPointerId(0) && this.secondaryPointerId == event.getPointerId(1)) {
					float[][] targetArray = (float[][])this.target;
					targetArray[0][0] = event.getX(0);
					targetArray[0][1] = event.getY(0);
					targetArray[1][0] = event.getX(1);
					targetArray[1][1] = event.getY(1);
					// A tiny denominator stands in for a vertical line
					float lastDx = lastPointsArray[1][0] - lastPointsArray[0][0];
					double lastDenominator = lastDx == 0.0 ? 1.0E-9 : lastDx;
					double oldSlope = (lastPointsArray[1][1] - lastPointsArray[0][1]) / lastDenominator;
					float dx = targetArray[1][0] - targetArray[0][0];
					double newDenominator = dx != 0.0 ? dx : 1.0E-9;
					double newSlope = (targetArray[1][1] - targetArray[0][1]) / newDenominator;
					// A product of -1 means the lines are perpendicular, where the tangent formula
					// would divide by zero. Example: old slope 0 and new slope 1 give
					// atan(|0-1|/(1+0)) = 45 degrees, negated to -45 because the new slope is
					// larger.
					double slopeProduct = oldSlope * newSlope;
					// Angle between the previous and the current line through both pointers
					Float angle = slopeProduct == -1.0 ? 90.0F
							: (float) (newSlope > oldSlope ? -1 : 1) * (float) Math.toDegrees(Math.atan(Math.abs((oldSlope - newSlope) / (1 + slopeProduct))));
					((RotationListener) (this.context)).onRotate(angle);
					// The current points become the baseline, so each reported angle is the change
					// since the previous event, not since pointer-down.
					float[] lastFirst = lastPointsArray[0];
					float[] currentFirst = targetArray[0];
					lastFirst[0] = currentFirst[0];
					lastFirst[1] = currentFirst[1];
					float[] lastSecond = lastPointsArray[1];
					float[] currentSecond = targetArray[1];
					lastSecond[0] = currentSecond[0];
					lastSecond[1] = currentSecond[1];
				}
			}
			else if(action == MotionEvent.ACTION_POINTER_DOWN) {
				// Ids are taken by index 0 and 1, so later events match only while those two
				// pointers keep the same indices.
				this.primaryPointerId = event.getPointerId(0);
				this.secondaryPointerId = event.getPointerId(1);
				lastPointsArray[0][0] = event.getX(0);
				lastPointsArray[0][1] = event.getY(0);
				lastPointsArray[1][0] = event.getX(1);
				lastPointsArray[1][1] = event.getY(1);
			}
		}
	}
	
	/**
	 * Requires the Context constructor: target must be an ApplicationInfo, context a Context and
	 * lastPoints a String, or these casts throw.
	 */
	public JSONObject toJsonObject() throws JSONException {
		ApplicationInfo applicationInfo = (ApplicationInfo)this.target;
		Context context = (Context)this.context;
		JSONObject jsonObject = new JSONObject();
		// If the package cannot be found, the name key is left out instead of the call failing.
		try {
			String packageName = applicationInfo.packageName;
			UtilHandler handler = AdUtil.HANDLER;
			String name = PackageInfoProvider.from(context).getAppLabel(packageName);
			jsonObject.put("name", name);
		}
		catch(PackageManager.NameNotFoundException unused_ex) {
		}
		jsonObject.put("packageName", applicationInfo.packageName);
		AdUtil adUtil = AdServices.INSTANCE.util;
		Drawable icon = null;
		String appId = null;
		try {
			if (false) {
				throw (RemoteException) null;
			}
			appId = AdUtil.getAppId(context);
		}
		catch(RemoteException unused_ex) {
		}
		// With the platform's JSONObject a null value removes the key, so a missing app id leaves
		// adMobAppId out.
		jsonObject.put("adMobAppId", appId);
		boolean empty = ((String)this.lastPoints).isEmpty();
		int iconHeight = this.secondaryPointerId;
		int iconWidth = this.primaryPointerId;
		// Only the first call, or a call after an earlier lookup found no icon, loads and encodes
		// the icon; later calls reuse the cached string.
		if(empty) {
			try {
				PackageInfoWrapper resourcesInfo = PackageInfoProvider.from(context);
				String packageName = applicationInfo.packageName;
				Context packageContext = resourcesInfo.context;
				ApplicationInfo appInfo = packageContext.getPackageManager().getApplicationInfo(packageName, 0);
				packageContext.getPackageManager().getApplicationLabel(appInfo);
				icon = packageContext.getPackageManager().getApplicationIcon(appInfo);
			}
			catch(PackageManager.NameNotFoundException unused_ex) {
			}
			String encodedIcon;
			if(icon == null) {
				// An empty string keeps the cache empty, so the next call tries the lookup again.
				encodedIcon = "";
			} 
			else {
				// Bitmap.createBitmap needs a positive width and height, so flag values of zero or
				// below throw there.
				icon.setBounds(0, 0, iconWidth, iconHeight);
				// The icon is drawn into a bitmap of exactly the flag-provided size and encoded as
				// lossless PNG without line breaks in the Base64.
				Bitmap bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
				icon.draw(new Canvas(bitmap));
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				encodedIcon = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
			}
			this.lastPoints = encodedIcon;
		}
		// The icon and its two dimensions are sent together, and only when an encoded icon exists.
		if(!((String)this.lastPoints).isEmpty()) {
			jsonObject.put("icon", ((String)this.lastPoints));
			jsonObject.put("iconWidthPx", iconWidth);
			jsonObject.put("iconHeightPx", iconHeight);
		}
		return jsonObject;
	}
}
