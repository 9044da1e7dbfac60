package com.raldavel.shucang.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的应用模块，由 Glide 的注解处理器据此生成 GlideApp
 */
@GlideModule
public final class ShucangGlideModule extends AppGlideModule {
}
