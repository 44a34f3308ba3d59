package app.quadalia.com.quadalia.constant;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 接口
 */

public interface HttpPostService {

    /**
     * 根据id查询iP接口
     */
    @FormUrlEncoded
    @POST(ConstantClass.URL_CENTER + "/configController.do?selectByid")
    Observable<String> findFactoryById(@Field("id") String id);

    /**
     * 根据名称查询iP接口
     */
    @FormUrlEncoded
    @POST(ConstantClass.URL_CENTER + "/configController.do?selectListYd")
    Observable<String> findFactoryByName(@Field("name") String name);

    /**
     * 登录
     *
     * @return user
     */
    @FormUrlEncoded
    @POST("{facAddress}/baseUserController.do?login")
    Observable<String> userLogin(@Path("facAddress") String facAddress,
                                 @Field("count") int count,
                                 @Field("mobile") String mobile,
                                 @Field("fPassWord") String fPassWord
    );


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("{facAddress}/baseUserController.do?updatePassword")
    Observable<String> updatePwd(@Path("facAddress") String facAddress,
                                 @Field("mobile") String mobile,
                                 @Field("oldFPassWord") String oldFPassWord,
                                 @Field("fPassWord") String fPassWord
    );

    /**
     * 中台获取统计数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getStatistics")
    Observable<String> findZongHe(@Path("facAddress") String facAddress,
                                  @Field("page") int page,
                                  @Field("count") int count,
                                  @Field("fBillNo") String fBillNo,
                                  @Field("fEmpNo") String fEmpNo,
                                  @Field("fStepID") String fStepID,
                                  @Field("fColor") String fColor,
                                  @Field("fSize") String fSize,
                                  @Field("startdate") String startdate,
                                  @Field("enddate") String enddate,
                                  @Field("fDeptName") String fDeptName);

    /**
     * 中台获取今日数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getToday")
    Observable<String> getTodayConstant(@Path("facAddress") String facAddress,
                                        @Field("fEmpNo") String fEmpNo,
                                        @Field("page") int page,
                                        @Field("count") int count
    );

    /**
     * 中台获取过去7天数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getSevenDayGroup")
    Observable<String> findLeatestOrderNo(@Path("facAddress") String facAddress,
                                          @Field("page") int page,
                                          @Field("count") int count
    );

    /**
     * 中台获取月数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getMonth")
    Observable<String> getMonthConstant(@Path("facAddress") String facAddress,
                                        @Field("fEmpNo") String fEmpNo,
                                        @Field("page") int page,
                                        @Field("count") int count,
                                        @Field("fBillNo") String fBillNo,
                                        @Field("fModel") String fModel
    );

    /**
     * 中台获取按月分组数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getMonthGroup")
    Observable<String> getHistroy(@Path("facAddress") String facAddress,
                                  @Field("page") int page,
                                  @Field("count") int count,
                                  @Field("fEmpNo") String fEmpNo,
                                  @Field("month") String month
    );

    /**
     * 中台获取今日单号
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getTodayGroup")
    Observable<String> getTotalAll(@Path("facAddress") String facAddress,
                                   @Field("fEmpNo") String fEmpNo,
                                   @Field("page") int page,
                                   @Field("count") int count,
                                   @Field("fBillNo") String fBillNo,
                                   @Field("fModel") String fModel
    );

    /**
     * 订单进度查询
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?selectTranferProgressList")
    Observable<String> findOrderProgressList(@Path("facAddress") String facAddress,
                                             @Field("page") int page,
                                             @Field("count") int count,
                                             @Field("fBillNo") String fBillNo,
                                             @Field("fModel") String fModel,
                                             @Field("Salesman") String Salesman
    );

    /**
     * 打样订单进度表
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?selectProofingProgressList")
    Observable<String> findDaYangJinDuBiao(@Path("facAddress") String facAddress,
                                           @Field("page") int page,
                                           @Field("count") int count,
                                           @Field("fCustomerName") String fCustomerName,
                                           @Field("fBillNo") String fBillNo,
                                           @Field("fModel") String fModel,
                                           @Field("Salesman") String Salesman
    );

    /**
     * 订单进度查询 相关条件
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getRecordBycode")
    Observable<String> findOrderByNum(@Path("facAddress") String facAddress,
                                      @Field("fBillNo") String fBillNo
    );

    /**
     * 查看订单计划跟单
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getTrainPlanGroup")
    Observable<String> getTrainPlanGroup(@Path("facAddress") String facAddress,
                                         @Field("fEmpNo") String fEmpNo,
                                         @Field("page") int page,
                                         @Field("count") int count,
                                         @Field("fBillNo") String fBillNo,
                                         @Field("fModel") String fModel
    );

    /**
     * 解析二维码
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getDataBy2")
    Observable<String> getDataBy2(@Path("facAddress") String facAddress,
                                  @Field("parameter") String parameter
    );

    /**
     * 多人计件数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getMulPieceWorkData")
    Observable<String> getMulPieceWorkData(@Path("facAddress") String facAddress,
                                           @Field("page") int page,
                                           @Field("count") int count
    );

    /**
     * 查询计件条码
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getQRcode")
    Observable<String> findErCode(@Path("facAddress") String facAddress,
                                  @Field("fTieBar") String fTieBar,
                                  @Field("bf4") String bf4,
                                  @Field("fEmpNo") String fEmpNo
    );


    /**
     * 查询部门
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?selectEmpInfo")
    Observable<String> findTenDaili(@Path("facAddress") String facAddress,
                                    @Field("groupEmpNo") String groupEmpNo
    );

    /**
     * 按员工号或电话查询代计员工
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?findWorkerDaiJi")
    Observable<String> findWorkerDaiJi(@Path("facAddress") String facAddress,
                                       @Field("fEmpNo") String fEmpNo,
                                       @Field("mobile") String mobile
    );

    /**
     * 查询订单人力拆分步骤
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getIsSplitStepData")
    Observable<String> getIsSplitStepData(@Path("facAddress") String facAddress,
                                          @Field("fTieBar") String fTieBar,
                                          @Field("fStepID") String fStepID
    );

    /**
     * 查询总计件流程
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getDetailProductGroup")
    Observable<String> findByGongXuKuan(@Path("facAddress") String facAddress,
                                        @Field("fEmpNo") String fEmpNo,
                                        @Field("fBillNo") String fBillNo,
                                        @Field("fModel") String fModel,
                                        @Field("startdate") String startdate,
                                        @Field("enddate") String enddate,
                                        @Field("page") int page,
                                        @Field("count") int count
    );

    /**
     * 查询生产日明细
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getTranferProductGroup")
    Observable<String> findByDay(@Path("facAddress") String facAddress,
                                 @Field("fEmpNo") String fEmpNo,
                                 @Field("fBillNo") String fBillNo,
                                 @Field("day") int day,
                                 @Field("page") int page,
                                 @Field("count") int count
    );

    /**
     * 生产明细
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getMxByFBillNo")
    Observable<String> getMxByFBillNo(@Path("facAddress") String facAddress,
                                      @Field("fEmpNo") String fEmpNo,
                                      @Field("page") int page,
                                      @Field("count") int count,
                                      @Field("fBillNo") String fBillNo,
                                      @Field("fModel") String fModel
    );

    /**
     * 按日期查询生产数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getProduction")
    Observable<String> getProduction(@Path("facAddress") String facAddress,
                                     @Field("fEmpNo") String fEmpNo,
                                     @Field("page") int page,
                                     @Field("count") int count,
                                     @Field("date") String date
    );

    /**
     * 手机端计算照片总数量
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getPhoto")
    Observable<String> getPhoto(@Path("facAddress") String facAddress,
                                @Field("fModel") String fModel,
                                @Field("fOrderNo") String fOrderNo,
                                @Field("bf5") String bf5,
                                @Field("fempNo") String fempNo
    );

    /**
     * 新增计件
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?insertPunishment")
    Observable<String> addFile(@Path("facAddress") String facAddress,
                               @Field("fTieBar") String fTieBar,
                               @Field("mobile") String mobile,
                               @Field("fStepID") String fStepID,
                               @Field("fRealQty") int fRealQty,
                               @Field("deadline") String deadline,
                               @Field("deviceNo") String deviceNo,
                               @Field("groupEmpNo") String empNo,
                               @Field("bf3") String bf3//枢纽扫码是否上传
    );

    /**
     * 更改订单计件数量
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?updatePunishment")
    Observable<String> changeCount(@Path("facAddress") String facAddress,
                                   @Field("fTieBar") String fTieBar,
                                   @Field("fEmpNo") String fEmpNo,
                                   @Field("fEmpNo2") String fEmpNo2,
                                   @Field("fStepID") String fStepID,
                                   @Field("fRealQty") int fRealQty,
                                   @Field("upperlimit") int upperlimit,
                                   @Field("flag") int flag
    );

    /**
     * 删除订单计件
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?deletePunishment")
    Observable<String> clearJiJian(@Path("facAddress") String facAddress,
                                   @Field("fTieBar") String fTieBar,
                                   @Field("fEmpNo") String fEmpNo,
                                   @Field("fEmpNo2") String fEmpNo2,
                                   @Field("fStepID") String fStepID
    );

    /**
     * 删除拆分流程的条码操作
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?deleteMulPunishment")
    Observable<String> deleteMulPunishment(@Path("facAddress") String facAddress,
                                           @Field("fTieBar") String fTieBar,
                                           @Field("fStepID") String fStepID,
                                           @Field("fEmpID") String fEmpID
    );

    /**
     * 扫描二维码时需要插入的数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getMulEmpScanCodeDetailData")
    Observable<String> getMulEmpScanCodeDetailData(@Path("facAddress") String facAddress,
                                                   @Field("fTieBar") String fTieBar,
                                                   @Field("fStepID") String fStepID,
                                                   @Field("fEmpID") String fEmpID
    );

    /**
     * 中台计件条码未扫描拆分详情页数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?getMulPieceworkEmpDetailData")
    Observable<String> getMulPieceworkEmpDetailData(@Path("facAddress") String facAddress,
                                                    @Field("fTieBar") String fTieBar,
                                                    @Field("fStepID") String fStepID
    );

    /**
     * 保存计件条码扫描数据
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?insertOrUpdateMulCutSplitPunishment")
    Observable<String> insertOrUpdateMulCutSplitPunishment(@Path("facAddress") String facAddress,
                                                           @Field("fTieBar") String fTieBar,
                                                           @Field("fStepID") String fStepID,
                                                           @Field("fEmpID") String fEmpID,
                                                           @Field("lsTbHRTempPunishment") String lsTbHRTempPunishment,
                                                           @Field("deadline") String deadline,
                                                           @Field("deviceNo") String deviceNo,
                                                           @Field("groupEmpNo") String groupEmpNo,
                                                           @Field("bf3") String bf3,//枢纽扫码是否上传
                                                           @Field("upperlimit") int upperlimit
    );

    /**
     * 拆分计件插入方法
     */
    @FormUrlEncoded
    @POST("{facAddress}/ywController.do?insertSplitPunishment")
    Observable<String> insertSplitPunishment(@Path("facAddress") String facAddress,
                                             @Field("fTieBar") String fTieBar,
                                             @Field("fStepID") String fStepID,
                                             @Field("fEmpID") String fEmpID,
                                             @Field("fRealQty") int fRealQty,
                                             @Field("deadline") String deadline,
                                             @Field("deviceNo") String deviceNo,
                                             @Field("groupEmpNo") String groupEmpNo,
                                             @Field("bf3") String bf3//枢纽扫码是否上传
    );

}
