package cn.com.jt11.trafficnews.search.data.source.quotation;

import cn.com.jt11.trafficnews.search.data.bean.quotation.QuotationBean;

/**
 * Reports a quotation request's lifecycle, but QuotationRequest itself never calls onStart, only
 * the other three.
 */
public interface QuotationListener {
    // 请求开始
    void onStart();

    // 返回正确信息
    void onSuccess(QuotationBean response);

    // 出现错误时执行
    void onFailure(String message);

    // 请求结束时执行
    void onFinish();
}
