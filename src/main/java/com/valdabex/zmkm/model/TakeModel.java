/*
 * Builds the code strings that the takeModelModel contract asks for. creatQrcode either asks the
 * server for a QR payload through GetDataMessageBody or builds one locally with QrCodeUtil,
 * choosing by the current project in MMKV. loadBlueToothData builds a payload from the stored
 * phone number and a floor. GenerateDynamicPasswordLocal derives a number from the current date
 * and hour, a key picked by the minute, and the emNo.
 */
package com.valdabex.zmkm.model;

import android.text.TextUtils;
import android.util.Log;

import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.api.bean.DmsMasterBodyModelRequest;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.TakeModeContract;
import com.valdabex.zmkm.util.DukptDecrypt;
import com.valdabex.zmkm.util.HexUtil;
import com.valdabex.zmkm.util.QrCodeUtil;
import com.valdabex.zmkm.util.RandomUtil;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TakeModel extends BaseModel implements TakeModeContract.takeModelModel {

    @Override
    public void creatQrcode(StaffGrantEm em, Callback callback) {
        ProjectSub projectSub = MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
        // The server path is taken only when a current project is stored and its E7 project number
        // is empty. A missing project or a non-empty E7 number falls through to the local builder.
        if (projectSub != null && TextUtils.isEmpty(projectSub.getE7ProjectNo())) {
            DmsMasterBodyModelRequest request = new DmsMasterBodyModelRequest();
            request.setTargetMark("01");
            request.setSourceMark("01");
            request.setFrameOrder(RandomUtil.getRandomTokenIdWithLen(4));
            request.setOrderType("00");
            request.setEncBody(true);
            request.setBodyArrLenght(0);
            request.setDataMark("F2"); //返回二维码：
            request.setBlockMark("72");
            request.setAutoId(0L);
            // Parameters go in a fixed order: the staff id (0 when absent), then the project
            // number if a project is stored, then "2".
            List<String> params = new ArrayList<>();
            params.add(String.valueOf((long) SPUtils.get("USER_STAFF_AUTO_ID", 0L)));
            ProjectSub project = MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
            if (project != null) {
                params.add(String.valueOf(project.getProjectNo()));
            }
            params.add("2");
            request.setParms(params);
            mApi.GetDataMessageBody(request)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        Log.e(TAG, "loadBarCodeStrFromNet: " + result);
                        // A successful result with null data is still treated as a failure.
                        if (!result.isSuccess() || result.getData() == null) {
                            Log.e(TAG, "loadBarCodeStrFromNet: " + result.getMessage());
                            callback.onFailedLog(result.getMessage(), result.getCode());
                        } else {
                            callback.onSuccess(result.getData(), 0);
                        }
                    }, throwable -> {
                        Log.e(TAG, "loadBarCodeStrFromNet: " + throwable);
                        callback.onError(throwable.toString(), -1);
                    });
            return;
        }
        // Any exception while building locally, such as a null date on the StaffGrantEm, is
        // reported as onError with a fixed message.
        try {
            String userPhone = (String) SPUtils.get("USER_PHONE", "");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 6);
            // The begin and end dates have their "T" separator replaced by a space before being
            // encoded with the phone, floor and a random token.
            String bCode = QrCodeUtil.generateEmCodeData(userPhone, em.getEmFloor(),
                    em.getBeginDate().replace("T", " "),
                    em.getEndDate().replace("T", " "),
                    RandomUtil.getRandomTokenId());
            callback.onSuccess(bCode, 0);
        } catch (Exception e) {
            Log.e(TAG, "loadBarCodeStr: " + e);
            callback.onError("生成本地二维码出错", -1);
        }
    }


    @Override
    public void loadBlueToothData(String floor, Callback callback) {
        // A null floor returns with no callback.
        if (floor != null) {
            String userPhone = (String) SPUtils.get("USER_PHONE", "");
            String result = QrCodeUtil.generateEmBlueToothData(userPhone, floor);
            // An empty payload is reported through onError with code 101; success uses code 100.
            if (!TextUtils.isEmpty(result)) {
                callback.onSuccess(result, 100);
            } else {
                callback.onError("creat BlueTooth Data fail", 101);
            }
        }
    }


    /**
     * Builds a number from a six-digit string plus emNo. The string starts with an offset digit
     * and continues with decimal digits taken from a TDES encryption of the current date and hour.
     * The result is returned as text, or "" on any exception.
     */
    private String GenerateDynamicPasswordLocal(StaffGrantEmWithFloors emWithFloors) {
        long emNo = emWithFloors.getEmNo();
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // Groups the minute into windows 0 to 10: for minute 10, 10/3=3, plus 1 is 4, halved is 2.
        // For minute 59, 59/3=19, plus 1 is 20, halved is 10, so offset becomes 0.
        int window = ((minute / 3) + 1) / 2;
        int offset = (window % 10);
        int keyIndex = 9;

        // Offset 0 or 8 selects key index 9; any other offset n selects n+1, so the index is
        // always between 2 and 9. For example, offset 2 selects 3.
        if ((offset % 8) == 0) {
            keyIndex = 9;
        } else {
            keyIndex = (offset % 8) + 1;
        }

        // Sixteen bytes: the first two digits of the year, then the month, day and hour, each
        // written as two ASCII digits by adding 0x30. The month comes from Calendar.MONTH, so
        // January is 00. The ninth byte is the offset digit, and seven fixed bytes follow.
        byte[] plain = {
                (byte) (Calendar.getInstance().get(Calendar.YEAR) / 100 / 10 + 0x30),
                (byte) (Calendar.getInstance().get(Calendar.YEAR) / 100 % 10 + 0x30),
                (byte) (Calendar.getInstance().get(Calendar.MONTH) / 10 + 0x30),
                (byte) (Calendar.getInstance().get(Calendar.MONTH) % 10 + 0x30),
                (byte) (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) / 10 + 0x30),
                (byte) (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 10 + 0x30),
                (byte) (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 10 + 0x30),
                (byte) (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % 10 + 0x30),
                (byte) (offset + 0x30), //第九位
                0x07, 0x07, 0x07, 0x07, 0x07, 0x07, 0x07 //后7位
        };

        String code = "";
        code += String.valueOf(offset);
        try {
            // The key is the hex string at keyIndex in getEmFloors, so that list needs an entry at
            // index 9 or lower as chosen; a missing entry throws and the method returns "".
            String cipherHex = HexUtil.hexString(DukptDecrypt.tdesEnc(plain, HexUtil.hex2byte(emWithFloors.getEmFloors().get(keyIndex))));
            // Collects decimal digit characters from the cipher hex, starting at the offset and
            // reading up to index 31, until the code reaches six characters.
            for (int i = offset; i < 32 && code.length() != 6; i++) {
                byte ch = (byte) cipherHex.charAt(i);
                if (ch >= 0x30 && ch <= 0x39) {
                    code += (char) ch;
                }

            }
            if (code.length() < 6) {
                // If the code is still short, scanning wraps around to the characters before the
                // offset.
                for (int i = 0; i < offset && code.length() != 6; i++) {

                    byte ch = (byte) cipherHex.charAt(i);
                    if (ch >= 0x30 && ch <= 0x39) {
                        code += (char) ch;
                    }

                }
                if (code.length() < 6) {
                    // A code holding only the offset digit means no digit was found. In that case
                    // each character's distance from 'A' is appended as a decimal number, and the
                    // substring below trims any excess.
                    if (code.length() == 1) {
                        for (int i = offset; i < 32 && code.length() != 6; i++) {
                            int letterValue = cipherHex.charAt(i) - 'A';
                            code += letterValue;
                        }
                    } else {
                        // Otherwise the characters after the first are repeated until six are
                        // reached. For example, "34" grows to "344", then "34444", then
                        // "344444444", which the substring trims to "344444".
                        while (code.length() < 6) {
                            int length = code.length();
                            for (int i = 1; i < length; i++) {
                                code += code.charAt(i);
                            }
                        }
                    }
                }
            }
            // The first six characters are parsed as a number and emNo is added. For example, code
            // "312345" with emNo 7 gives "312352".
            return String.valueOf(Long.parseLong(code.substring(0, 6)) + emNo);
        } catch (Exception e) {
            Log.e(TAG, "GenerateDynamicPasswordLocal: " + e);
            return "";
        }

    }


}
