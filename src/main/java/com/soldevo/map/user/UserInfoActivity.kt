/*
 * Shows the signed-in user's profile and lets the user change the avatar and the nickname.
 * initView fills the views from the user cached in UserInfoManager. onClick sends taps on the
 * avatar row to an image picker and taps on the nickname row to an input dialog. Both edits change
 * the screen at once and then send the change through UserViewModel, so the screen can show a
 * value the server has not yet accepted. createObserver watches the update result and posts a
 * UserInfoRefreshEvent on the default EventBus when it succeeds.
 */
package com.soldevo.map.user

import android.os.Bundle
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.InputConfig
import com.brirarel.lib.dialog.ZZInputDialog
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.model.UserViewModel
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.ImageFileCropEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.lib.util.ZZWebImage
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivityUserInfoBinding
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus

class UserInfoActivity : BaseActivity<UserViewModel, ActivityUserInfoBinding>(), View.OnClickListener  {

    /**
     * Built on the first tap of the nickname row and reused after that. The confirm callback
     * writes the new name into the view before sending it as the "name" field of the update.
     */
    private val nicknameDialog by lazy {
        ZZInputDialog(this).apply {
            confirmListener = { text ->
                mDatabind.usernameTextView.text = text
                mViewModel.updateUserInfo(mapOf("name" to  text))
            }
        }
    }

    override fun createObserver() {
        // Only a Success state posts the event; every other state is ignored here.
        mViewModel.updateInfoResult.observe(this) { resultState ->
            if (resultState is ResultState.Success) {
               EventBus.getDefault().post(UserInfoRefreshEvent())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "个人资料"
        mDatabind.avatarLayout.setOnClickListener(this)
        mDatabind.usernameLayout.setOnClickListener(this)
        updateUserView()
    }

    /**
     * When UserInfoManager has no user, the views keep whatever the layout gave them.
     */
    private fun updateUserView() {
        UserInfoManager.getUserInfo()?.let {
            ZZWebImage.display(mDatabind.avatarImageView, it.avatar)
            mDatabind.usernameTextView.text = it.name
            mDatabind.idTextView.text = it.userId
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avatar_layout -> {
                // Opens the gallery for a single image. With direct return on, picking one image
                // closes the picker at once. The result goes through the compress engine and
                // through the crop engine set to 180 by 180 before it reaches onResult.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSandboxFileEngine(ZZSandboxEngine())
                    .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
                    .setCompressEngine(LubanCompressFileEngine(100))
                    .setCropEngine(ImageFileCropEngine(180, 180))
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Single selection mode leaves one picked image in the list, so index
                            // 0 is the only entry. Its availablePath is shown before the upload
                            // has finished.
                            val path = result[0].availablePath
                            ZZWebImage.display(mDatabind.avatarImageView, path)

                            //上传头像
                            mViewModel.uploadAvatar(path)
                        }

                        // Cancelling leaves the current avatar unchanged.
                        override fun onCancel() {}
                    })
            }
            R.id.username_layout -> {
                // The content is taken from the view, so the dialog shows the last confirmed name
                // even if the server has not saved it yet.
                nicknameDialog.show(InputConfig().apply {
                    hint = "请输入昵称"
                    title = "昵称"
                    content = mDatabind.usernameTextView.text.toString()
                    mustInput = true
                })
            }
            else -> {}
        }
    }

}
