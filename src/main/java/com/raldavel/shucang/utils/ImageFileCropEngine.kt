/*
 * Reads the source image, cuts out its centered square and writes it as JPEG at quality 90 to the
 * destination. It then calls the fragment's onActivityResult directly with the request code, so
 * the result arrives before onStartCrop returns.
 */
package com.raldavel.shucang.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * PictureSelector 的裁剪引擎。uCrop 不可用，这里把图片按中心裁成正方形写入目标地址，
 * 再以 uCrop 的结果形式交回 PictureSelector。
 */
class ImageFileCropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        val data = Intent()
        try {
            val source = resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
            val side = minOf(source.width, source.height)
            // For a 1200 by 800 image the square side is 800, taken from x 200, y 0.
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            resolver.openOutputStream(destinationUri).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        } catch (e: Exception) {
            // Any failure, such as an unreadable source or a null stream, is reported with the
            // exception under the crop error extra.
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data.putExtra(Crop.EXTRA_ERROR, e))
        }
    }
}
