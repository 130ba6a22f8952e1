/*
 * Supplies what the open-door screen needs for one door: the door list, a QR code string, a
 * Bluetooth payload, a remote open request and a dynamic password. The QR and Bluetooth loaders
 * branch on the door's isE7 flag. When it is false they build a DmsMasterBodyModelRequest for the
 * server; when it is true they compose the data locally from the stored phone number. No fields
 * are kept; every method reads shared state: grants, common doors, current project and coordinates
 * from MMKV, and staff id and phone from SPUtils. Local paths answer synchronously, network paths
 * from the RxJava subscription.
 */
package com.valdabex.zmkm.model;

import android.util.Base64;
import android.util.Log;

import com.valdabex.zmkm.api.bean.DmsMasterBodyModelRequest;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.WeChatStaffDoorRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.CommonDoors;
import com.valdabex.zmkm.bean.ProjectCommonDoors;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.OpenDoorContract;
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

public class OpenDoorModel extends BaseModel implements OpenDoorContract.OpenDoorModel {
    /**
     * The loop does not break, so if several grant projects share the number the last one's doors
     * are returned; when nothing matches or no grants are cached, the fresh empty list is
     * returned.
     */
    private List<StaffGrantDoor> getAllDoors(long projectNO) {
        List<StaffGrantDoor> doors=new ArrayList<>();
        WeChatStaffGrantResponse grantResponse= MMKV.defaultMMKV().decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class);
        if (grantResponse!=null&&grantResponse.getProjectsGrant()!=null&&grantResponse.getProjectsGrant().size()!=0){
            for (WeChatStaffGrantProjects weChatStaffGrantProjects : grantResponse.getProjectsGrant()) {
                if (weChatStaffGrantProjects.getProjectNo()==projectNO){
                    doors=weChatStaffGrantProjects.getDoors();
                }
            }
        }
        return doors;
    }

    /**
     * Picks the list in this order: no cached common doors, or an empty set, gives every granted
     * door of the project. An entry for the project with a non-empty list gives that list. An
     * entry with an empty list, or no entry at all, again gives every granted door. Every path
     * reports success with code 0.
     */
    @Override
    public void loadCommonDoorList(long projectNO,Callback callback) {
        //读取常用门
        CommonDoors commonDoors= MMKV.defaultMMKV().decodeParcelable("CommonDoors",CommonDoors.class);
        if (commonDoors==null
                ||commonDoors.getData()==null
                ||commonDoors.getData().size()==0){
            //当前无常用门
            callback.onSuccess(getAllDoors(projectNO),0);
            return;
        }
        for (ProjectCommonDoors projectCommonDoors : commonDoors.getData()) {
            if (projectCommonDoors.getProjectNo()==projectNO){
                if (projectCommonDoors.getCommonDoors()!=null
                        &&projectCommonDoors.getCommonDoors().size()!=0){
                    callback.onSuccess(projectCommonDoors.getCommonDoors(),0);
                }else{
                    //没有常用门
                    callback.onSuccess(getAllDoors(projectNO),0);
                }
                // Only the first entry for the project is considered; returning here keeps the
                // fallback below from answering a second time.
                return;
            }
        }
        callback.onSuccess(getAllDoors(projectNO),0);
    }

    @Override
    public void loadBarCodeStr(StaffGrantDoor door, Callback callback) {
        // A null door returns without calling the callback.
        if (door==null)return;
        //判断门禁是否为E7，如果不是则走网络，反之走本地
        if (!door.isE7()){
            loadBarCodeStrFromNet(door,callback);
        }else{
            loadBarCodeStrLocal(door,callback);
        }
    }

    private void loadBarCodeStrFromNet(StaffGrantDoor door, Callback callback) {
        // Unlike the Bluetooth request, this one sets encBody to true with data mark F2 and block
        // mark 72; the frame order is a new random token of requested length 4 on each call.
        DmsMasterBodyModelRequest r = new DmsMasterBodyModelRequest();
        r.setTargetMark("01");
        r.setSourceMark("01");
        r.setFrameOrder(RandomUtil.getRandomTokenIdWithLen(4));
        r.setOrderType("00");
        r.setEncBody(true);
        r.setBodyArrLenght(0);
        r.setDataMark("F2");
        r.setBlockMark("72");
        r.setAutoId(0L);
        List<String> parms=new ArrayList<>();
        // Parameters go in the order staff id, project number, "2"; with no current project stored
        // the project number is left out, so "2" becomes the second entry instead of the third.
        parms.add(String.valueOf((long)SPUtils.get("USER_STAFF_AUTO_ID",0L)));
        ProjectSub project= MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
        if (project!=null)
        parms.add(String.valueOf(project.getProjectNo()));
        parms.add("2");
        r.setParms(parms);
        mApi.GetDataMessageBody(r)
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    Log.e(TAG, "loadBarCodeStrFromNet: "+res);
                    // Success needs both the success flag and non-null data; a successful reply
                    // with null data goes to onFailedLog.
                    if (res.isSuccess()&&res.getData()!=null){
                        callback.onSuccess(res.getData(),0);
                    }else{
                        Log.e(TAG, "loadBarCodeStrFromNet: "+res.getMessage());
                        callback.onFailedLog(res.getMessage(),res.getCode());
                    }
                },e->{
                    Log.e(TAG, "loadBarCodeStrFromNet: "+e);
                    callback.onError(e.toString(),-1);
                });
    }

    private void loadBarCodeStrLocal(StaffGrantDoor door, Callback callback) {
        try {
            // An authSource of 2 takes the door owner's mobile; any other value uses the stored
            // phone, which defaults to an empty string.
            String mobile;
            //判断是授权门还是认证门
            if(door.getAuthSource()==2)
                mobile=door.getOwnerMobile();//认证门
            else mobile=(String) SPUtils.get("USER_PHONE","");//本人门
            Calendar c= Calendar.getInstance();
            // The time embedded in the string is six minutes ahead of now, formatted with
            // QrCodeUtil.stdFormatter, and a new random token is drawn on every call.
            c.add(Calendar.MINUTE,6);
            String time=QrCodeUtil.stdFormatter.format(c.getTime());
            String token=RandomUtil.getRandomTokenId();
            String packet=QrCodeUtil.generateCodeString(mobile,time,token);
            callback.onSuccess(packet,0);
        }catch (Exception e){
            Log.e(TAG, "loadBarCodeStr: "+e);
            // Any exception while building the string becomes onError with a fixed message and
            // code -1.
            callback.onError("生成本地二维码出错",-1);
        }
    }

    @Override
    public void remoteOpenDoor(StaffGrantDoor door, Callback callback) {
        // door must be non-null, as its device number and device id are read without a check; the
        // project number is set only when a current project is stored.
        WeChatStaffDoorRequest doorRequest=new WeChatStaffDoorRequest();
        long staffAutoId=(long)SPUtils.get("USER_STAFF_AUTO_ID",0L);
        ProjectSub project= MMKV.defaultMMKV().decodeParcelable("CurrentProject",ProjectSub.class);
        if (project!=null)
        doorRequest.setProjectNo(project.getProjectNo());
        doorRequest.setUserId(staffAutoId);
        doorRequest.setUserType(2);//职员
        doorRequest.setDevType(0);//开门
        doorRequest.setDevNo(door.getDevNo());
        doorRequest.setDevId(door.getInDmsDeviceAutoId());
        doorRequest.setLat(MMKV.defaultMMKV().decodeDouble("Latitude"));
        doorRequest.setLng(MMKV.defaultMMKV().decodeDouble("Longitude"));
        mApi.RemoteOpenDoor(doorRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    if (res.isSuccess()){
                        // Success reports a fixed message, not data from the reply.
                        callback.onSuccess("请求成功",0);
                    }else{
                        callback.onFailedLog(res.getMessage(),res.getCode());
                    }
                },e->{
                    Log.e(TAG, "RemoteOpenDoor: "+e);
                    callback.onError(e.toString(),-1);
                });
    }

    @Override
    public void loadBlueToothData(StaffGrantDoor door, Callback callback) {
        // Same branching as loadBarCodeStr: a null door gives no callback, non-E7 doors go to the
        // server, and E7 doors are built locally.
        if (door==null)return;
        if (!door.isE7()){
            loadBlueToothDataFromNet(door,callback);
        }else{
            loadBlueToothDataLocal(door,callback);
        }
    }

    private void loadBlueToothDataFromNet(StaffGrantDoor door, Callback callback) {
        // Same frame layout as the QR request, but with encBody false, data mark F1 and block mark
        // 71, and it is sent through GetDataMessage.
        DmsMasterBodyModelRequest r = new DmsMasterBodyModelRequest();
        r.setTargetMark("01");
        r.setSourceMark("01");
        r.setFrameOrder(RandomUtil.getRandomTokenIdWithLen(4));
        r.setOrderType("00");
        r.setEncBody(false);
        r.setBodyArrLenght(0);
        r.setDataMark("F1");
        r.setBlockMark("71");
        List<String> parms=new ArrayList<>();
        parms.add(String.valueOf((long)SPUtils.get("USER_STAFF_AUTO_ID",0L)));
        ProjectSub project= MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
        if (project!=null)
        parms.add(String.valueOf(project.getProjectNo()));
        parms.add("2");
        r.setParms(parms);
        r.setAutoId(0L);
        mApi.GetDataMessage(r)
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    Log.e(TAG, "loadBlueToothDataFromNet: "+res);
                    // The reply carries a list; success needs it non-empty, and only its first
                    // element is passed on.
                    if (res.isSuccess()&&res.getData()!=null&&res.getData().size()>0){
                        callback.onSuccess(res.getData().get(0),0);
                    }else{
                        Log.e(TAG, "loadBlueToothDataFromNet: "+res.getMessage());
                        callback.onFailedLog(res.getMessage(),res.getCode());
                    }
                },e->{
                    Log.e(TAG, "loadBlueToothDataFromNet: "+e);
                    callback.onError(e.toString(),-1);
                });

    }

    private void loadBlueToothDataLocal(StaffGrantDoor door, Callback callback) {
        try {
            String phone=(String) SPUtils.get("USER_PHONE","");
            // Drops the first two characters of the phone, parses the rest as an int and writes it
            // as upper-case hex, left-padded with zeros to eight characters; a rest of 123 gives
            // 7B, then 0000007B. A rest above Integer.MAX_VALUE, non-digits, or a phone under
            // three characters such as the empty default throws and ends in onError.
            String front=Integer.toHexString(Integer.parseInt(phone.substring(2))).toUpperCase();
            if (front.length()<8){
                StringBuilder builder=new StringBuilder();
                for (int i=0;i<8-front.length();i++){
                    builder.append("0");
                }
                front=builder+front;
            }
            // The frame is the padded hex number between fixed prefix and suffix strings, with
            // QrCodeUtil.getXor's result for that number placed just before the suffix.
            String xor= QrCodeUtil.getXor(front);
            String data="A50104"+front+xor+"5A";
            callback.onSuccess(data,0);
        }catch (Exception e){
            Log.e(TAG, "loadBlueToothDataLocal: "+e);
            callback.onError("生成本地蓝牙数据出错",-1);
        }
    }

    @Override
    public void loadPassTouchData(long projectNO, StaffGrantDoor door, Callback callback) {
        // door must be non-null, since its door number is read to build the request before the
        // null check further down.
        long staffId=(long)SPUtils.get("USER_STAFF_AUTO_ID",0L);
        mApi.GetDevDynamicPassword(projectNO,door.getDoorNo(),staffId)
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    if (res.isSuccess()){
                        callback.onSuccess(res.getData(),0);
                    }else{
                        Log.e(TAG, "loadPassTouchData failed: "+res.getMessage());
                        // On a server failure, a door with at least ten keys gets a locally
                        // generated password, since generation reads key slots up to 9; otherwise
                        // the fixed string below is reported, also as success.
                        if (door!=null&&door.getDoorKeys()!=null&&door.getDoorKeys().size()>=10){
                            callback.onSuccess(GenerateDynamicPasswordLocal(door),0);
                        }else callback.onSuccess("123456",0);
                    }
                },e->{
                    Log.e(TAG, "loadPassTouchData: "+e);
                    //获取失败，开启本地备用方案
                    String password=GenerateDynamicPasswordLocal(door);
                    if (password.isEmpty()){
                        callback.onError(e.toString(),-1);
                    }else callback.onSuccess(password,0);
                });
    }

    /**
     * Builds a six-digit password from the clock, the door number and one stored door key; an
     * empty string is returned if any step throws.
     */
    private String GenerateDynamicPasswordLocal(StaffGrantDoor door) {
        int doorNO=door.getDoorNo();
        int minute=Calendar.getInstance().get(Calendar.MINUTE);
        // time steps roughly every six minutes: minute/3, plus one, halved, mod 10. Minutes 0–2
        // give 0, 3–8 give 1, 51–56 give 9, and 57–59 give 0 again; for minute 14, 14/3 = 4, 5/2 =
        // 2.
        int time=(minute/3+1)/2%10;
        int time2=time%10;
        // Maps time to key slot 2 to 9: times 0 and 8 give 9, time 9 gives 2, and times 1 to 7
        // give 2 to 8, so time 2 uses slot 3.
        int keyIndex=0;
        if (time2%8==0)
        {
            keyIndex=9;
        }
        else
        {
            keyIndex=time2%8+1;
        }
        // Calendar.MONTH is zero-based, hence the plus one.
        int month=Calendar.getInstance().get(Calendar.MONTH)+1;
        // Sixteen bytes: ASCII digits for the year's two leading digits, two each for month, day
        // and 24-hour hour, then the time digit, then seven bytes of 0x7.
        byte[] bodyArray = new byte[]{
                ((byte) ( '0' + Calendar.getInstance().get(Calendar.YEAR)/100/10)),
                ((byte) ( '0' + Calendar.getInstance().get(Calendar.YEAR)/100%10)),
                ((byte) ( '0' + month/10)),
                ((byte) ( '0' + month%10)),
                ((byte) ( '0' + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)/10)),
                ((byte) ( '0' + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)%10)),
                ((byte) ( '0' + Calendar.getInstance().get(Calendar.HOUR_OF_DAY)/10)),
                ((byte) ( '0' + Calendar.getInstance().get(Calendar.HOUR_OF_DAY)%10)),
                ((byte) ( '0' + time)),
                0x7, 0x7, 0x7, 0x7, 0x7, 0x7, 0x7,
        };
        StringBuilder builder=new StringBuilder();
        // Starting with the time digit means the final password's first digit is always time.
        builder.append(String.valueOf(time));
        try{
            byte[] buff = "/ECB/PKCS7Padding0000000".getBytes();
            // The key at keyIndex is Base64-decoded and passed with the fixed string's bytes to
            // DukptDecrypt.tdesDec; the result, read byte by byte as characters, is hex text that
            // becomes the key for tdesEnc24 on bodyArray.
            byte[] keyArray = DukptDecrypt.tdesDec(Base64.decode(door.getDoorKeys().get(keyIndex),Base64.DEFAULT), buff);
            StringBuilder key=new StringBuilder();
            for (int i=0;i<keyArray.length;i++){
                key.append((char)keyArray[i]);
            }
            byte[] keyByteArray=HexUtil.hex2byte(key.toString());
            byte[] resultArray=DukptDecrypt.tdesEnc24(bodyArray,keyByteArray);
            Log.e(TAG, "GenerateDynamicPasswordLocal: "+HexUtil.hexString(bodyArray));
            String cipherHex=HexUtil.hexString(resultArray);
            Log.e(TAG, "GenerateDynamicPasswordLocal: "+cipherHex);
            // Fills up to six characters with decimal digits of cipherHex, scanning from index
            // time to 31, then wrapping over indexes 0 to time; hex letters are skipped.
            for (int i=time;i<32&&builder.length()!=6;i++){
                if (cipherHex.charAt(i)>='0'&&cipherHex.charAt(i)<='9')builder.append(cipherHex.charAt(i));
            }
            if (builder.length()<6){
                for (int i=0;i<time&&builder.length()!=6;i++){
                    if (cipherHex.charAt(i)>='0'&&cipherHex.charAt(i)<='9')builder.append(cipherHex.charAt(i));
                }
                if (builder.length()<6){
                    // With only the time digit present, each character from index time on is
                    // appended as its distance from 'A', written in decimal: 'C' adds 2, 'F' adds
                    // 5.
                    if (builder.length()==1){
                        for (int i=time;i<32&&builder.length()!=6;i++){
                            builder.append(cipherHex.charAt(i)-'A');
                        }
                    }else{
                        // Otherwise the characters after the first are repeated until there are at
                        // least six: 34 becomes 344, then 34444, then 344444444, cut to 344444
                        // below.
                        while (builder.length()<6){
                            int len=builder.length();
                            for (int i=1;i<len;i++){
                                builder.append(builder.charAt(i));
                            }
                        }
                    }
                }
            }
            int dynamicPassword=Integer.parseInt(builder.substring(0,6));
            // Adds the door number to the lower five digits place by place, mod 10 without carry,
            // keeping the leading digit: 344444 with door 123 gives 344567.
            int password=(dynamicPassword%10+doorNO%10)%10
                    +((dynamicPassword%100/10+doorNO%100/10)%10)*10
                    +((dynamicPassword%1000/100+doorNO%1000/100)%10)*100
                    +((dynamicPassword%10000/1000+doorNO%10000/1000)%10)*1000
                    +((dynamicPassword%100000/10000+doorNO%100000/10000)%10)*10000
                    +dynamicPassword/100000*100000;
            String ps=String.valueOf(password);
            StringBuilder sb=new StringBuilder();
            // Restores the leading zeros parseInt drops when time is 0, so 4567 becomes 004567.
            for (int i=ps.length();i<6;i++){
                sb.append("0");
            }
            return sb.append(ps).toString();
        }catch (Exception e){
            Log.e(TAG, "GenerateDynamicPasswordLocal: "+e);
        }
        // Reached only after an exception; the transport-error path in loadPassTouchData treats
        // this empty string as failure.
        return "";
    }
}
