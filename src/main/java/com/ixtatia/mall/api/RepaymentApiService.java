package com.ixtatia.mall.api;

/**
 * 还款接口。ApiModule provides it; no screen calls it yet, so it declares no request.
 */
public interface RepaymentApiService {
}
