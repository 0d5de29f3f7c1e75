/*
 * Callback that takes a QuotationBean on success, a message string on failure, or completion.
 */
package cn.com.jt11.trafficnews.search.data.listener.quotation;

import cn.com.jt11.trafficnews.search.data.bean.quotation.QuotationBean;

/**
 * 获取行情接口
 *
 */
public interface QuotationListener {
    void onSuccess(QuotationBean quotationBean);
    void onFailure(String msg);
    void onComplete();
}
