package vn.com.cyretro.qlcb.livechat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowEventsListener;
import com.livechatinc.inappchat.ChatWindowUtils;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;

import vn.com.cyretro.qlcb.R;

import vn.com.cyretro.qlcb.BaseActivity;

import com.google.gson.Gson;

import java.util.HashMap;

import vn.com.cyretro.qlcb.data.LoginResponse;

/**
 * Nhóm code để mở màn hình chat
 * Hàm Main khi start activity:
 *    -   Truyền vào thông tin chatConfiguration
 *    -  Creat chat window:createAndAttachChatWindowInstance(this);
 *          :setConfiguration(chatConfiguration);
 *          :setEventsListener(this);
 *          :initialize();
 *          :showChatWindow();
 *
 *      onChatWindowVisibilityChanged: khi tắt dialog thì Finish lun activity
 *      onNewMessage : mỗi lần có tin nhắn mới
 *      onStartFilePickerActivity
 */
public class LiveChatActivity extends BaseActivity implements ChatWindowEventsListener {
    public ChatWindowConfiguration chatConfiguration;
    public ChatWindowView chatWindow;
    public int unreadMessageCount;

    /**
     * Hàm khởi tạo
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.license_activity);
        /*
            - Tạo ChatWindowView object,
            - Tạo ChatWindowConfiguration object and set the parameters.
            - Add chat window view vào component.
            - Truyền delegate của chat window.
            - set visisbiluty() true.
        */
        // Lấy thông tin của user
        String jsonCurrentUserInfo = getIntent().getStringExtra("EXTRA_LOGIN_RESPONSE");
        // currentUserInfo is used without a null check, so the extra must be present and must
        // parse as LoginResponse.
        Gson jsonParser = new Gson();
        LoginResponse currentUserInfo = jsonParser.fromJson(jsonCurrentUserInfo, LoginResponse.class);
        /**
        *  Tạo chatConfig
        */
        String fullName = currentUserInfo.getUserName();
        String phoneNumber = currentUserInfo.getMobilePhone();
        String email = currentUserInfo.getEmail();

        // Truyền vào các thông tin cho người sử dụng: Licensesid,
        HashMap<String, String> customData = new HashMap<>();
        customData.put("phoneNumber=", phoneNumber);
        // Thêm các thông tin cho GroupId
        chatConfiguration = new ChatWindowConfiguration.Builder()
                .setLicenceNumber("YOUR_LICENCE_NUMBER")
                .setGroupId("18")
                .setVisitorName(fullName)
                .setVisitorEmail(email)
                .setCustomParams(customData)
                .build();

        // Tạo và gọi hàm creat chatWindow
        chatWindow = ChatWindowUtils.createAndAttachChatWindowInstance(this);
        // Cấu hình chatConfig
        chatWindow.setConfiguration(chatConfiguration);
        // Thêm các delegate
        chatWindow.setEventsListener(this);
        // Initialize the window view
        chatWindow.initialize();
        // show the window chat
        showChatWindow();

    }

    /**
     * Handle hàm show ChatWindow
     */
    public final void showChatWindow() {
        chatWindow.showChatWindow();
    }

    /*
    Các hàm được gọi từ LiveChat delegate
     */

    /**
     * Xử lý lúc bắn đường dẫn
     * @return false
     */
    @Override
    public boolean handleUri(Uri uri) {
        // Always returns false, so this activity never claims a URI itself.
        return false;
    }

    /**
     * Nhận kết quả của chat window view
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chat window sees the result first. Only results it does not consume reach super.
        if (chatWindow.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Xử lý khi back ra màn hình trước
     */
    @Override
    public void onBackPressed() {
        // If the chat window does not consume Back, the activity finishes; otherwise it stays.
        if (!chatWindow.onBackPressed()) {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Handle khi chatwindow bị thay đổi
     */
    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        // Hiding the chat window closes the activity. The unread count resets on every visibility
        // change, whether shown or hidden.
        if (!visible) {
            finish();
        }
        resetUnreadCount();
    }

    /**
     * handle lỗi của chatwindow
     * @return false
     */
    @Override
    public boolean onError(ChatWindowErrorType type, int code, String desc) {
        // Returns false for every error type and code, so the chat window shows its own error.
        return false;
    }

    /**
     * handle nếu tin nhắn mới được gửi
     */
    @Override
    public void onNewMessage(NewMessageModel message, boolean fromSelf) {
        // Only messages from others raise the count. It returns to zero on the next visibility
        // change.
        if (!fromSelf) {
            unreadMessageCount++;
        }
    }

    /**
     * Xử lý request audio permi
     */
    @Override
    public void onRequestAudioPermissions(String[] permissions, int requestCode) {
        // Runtime permission requests need API 23. On older versions nothing is requested and no
        // result comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Xử lý kết quả request permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Same order as onActivityResult: the chat window gets the first chance to consume the
        // result.
        if (chatWindow.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Xử lý khi start activity
     */
    @Override
    public void onStartFilePickerActivity(Intent data, int requestCode) {
        // The chat window's request code is reused, so the picker result comes back through
        // onActivityResult to chatWindow.
        startActivityForResult(data, requestCode);
    }

    /**
     * Được gọi khi chat window đã được khởi tạo thành công
     */
    @Override
    public void onWindowInitialized() {
    }

    /**
     * Reset lại count unread = 0
     */
    public final void resetUnreadCount() {
        unreadMessageCount = 0;
    }
}
