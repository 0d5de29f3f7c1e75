/*
 * Relays quotation fetches from QuotationRequest to the QuotationListener passed in, with
 * requestQuotation forwarding url and map to fetchQuotation and translating the source-layer
 * callbacks into listener calls.
 */
package cn.com.jt11.trafficnews.search.data.model.quotation;

import android.annotation.SuppressLint;

import cn.com.jt11.trafficnews.search.data.bean.quotation.QuotationBean;
import cn.com.jt11.trafficnews.search.data.listener.quotation.QuotationListener;
import cn.com.jt11.trafficnews.search.data.source.quotation.QuotationRequest;

import java.util.Map;

/**
 * 获取行情接口处理类
 *
 */
public class QuotationModel {

    private QuotationListener listener;
    private QuotationRequest request;

    /**
     * The request is made once here and kept for every later requestQuotation call.
     */
    public QuotationModel(QuotationListener listener){
        this.listener= listener;
        request=new QuotationRequest();
    }

    /**
     * 请求
     * @param url
     * @param map
     */
    @SuppressLint("NewApi")
    public void requestQuotation(String url, Map map) {
        // The listener's onComplete fires on the source's onStart, while onFinish is swallowed;
        // onSuccess and onFailure are passed on as they arrive.
        request.fetchQuotation(url, map, new cn.com.jt11.trafficnews.search.data.source.quotation.QuotationListener() {
            @Override
            public void onStart() {
                listener.onComplete();
            }

            @Override
            public void onSuccess(QuotationBean quotationBean) {
                listener.onSuccess(quotationBean);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
