package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.rendanex.zalrorio.MyAppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for the app's AppGlideModule (this build runs no
 * annotation processor): Glide finds it by this name and hands its set-up to MyAppGlideModule.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * getExcludedModuleClasses is package-private in GeneratedAppGlideModule. This class must stay
   * in com.bumptech.glide under this name.
   */
  private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

  /**
   * Glide constructs this class with a Context. The context is not needed here.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // When false, Glide skips modules declared in manifests.
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no library module.
    return Collections.emptySet();
  }
}
