/*
 * Shows the customer's saved addresses in a paged, pull-to-refresh list and returns a chosen
 * address to the caller. initView reads the mode flag and the earlier selection from the intent,
 * wires the adapter and the refresh callbacks, then asks the presenter for page 1. The presenter
 * answers through showAddresses, onLoadFailed and onOperationResult. currentPage is shared state:
 * refresh, initView and successful edits reset it to 1, loadMore increments it before requesting,
 * and finishLoading and showAddresses both read it. Leaving by back always sets an OK result
 * carrying the selected address.
 */
package com.ixtatia.mall.ui.address;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.ui.address.presenter.SelectAddressPresenter;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.bean.AddressSet;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/address/SelectAddress")
public class SelectAddressActivity extends BaseActivity<SelectAddressPresenter> implements View.OnClickListener {

  /**
   * Request code passed to navigation in start; the caller's onActivityResult must compare against
   * this value.
   */
  public static final int REQUEST_CODE_SELECT_ADDRESS = 8322;
  @BindView(R.id.withoutAddressLayout) ViewStub mWithoutAddress;
  @BindView(R.id.addressListView) RecyclerView mAddressListView;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.createAddress) View mCreateAddress;

  private static final int PAGE_SIZE = 20;

  ReceivingAddressAdapter adapter;

  /**
   * Inflated from the stub the first time the empty state is shown, then reused, since a ViewStub
   * can only be inflated once.
   */
  private View emptyView;
  /**
   * True when the screen was opened to pick an address; it is passed to the adapter and lets
   * onActivityResult end the screen as soon as a default address comes back.
   */
  private boolean useAddress;
  private AddressData.DataBean selectedAddress;
  /**
   * 1-based number of the page most recently requested.
   */
  private int currentPage = 1;

  public static final String USE_ADDRESS_KEY = "USE_ADDRESS";
  public static final String SELECT_ADDRESS_KEY = "SELECT_ADDRESS";


  /**
   * Opens this screen for a result. selectMode and address are stored under the same keys that
   * initView reads back as useAddress and selectedAddress.
   */
  public static void start(
      SimpleActivity activity, String logId, AddressData.DataBean address, boolean selectMode) {
    ARouter.getInstance()
        .build("/address/SelectAddress")
        .withString("page_Id", logId)
        .withBoolean(USE_ADDRESS_KEY, selectMode)
        .withSerializable(SELECT_ADDRESS_KEY, address)
        .navigation(activity, REQUEST_CODE_SELECT_ADDRESS);
  }

  @Override
  protected int getLayoutId() {
    findViewById(android.R.id.content).setBackgroundResource(R.color.color_background);
    return R.layout.activity_select_address;
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void initView() {
    useAddress = getIntent().getBooleanExtra(USE_ADDRESS_KEY, false);
    selectedAddress = (AddressData.DataBean) getIntent().getSerializableExtra(SELECT_ADDRESS_KEY);

    adapter = new ReceivingAddressAdapter(this, useAddress);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    mAddressListView.setLayoutManager(linearLayoutManager);
    mAddressListView.swapAdapter(adapter, true);

    mRefreshLayout.setOnRefreshListener(this::refresh);

    mRefreshLayout.setOnLoadMoreListener(this::loadMore);

    // After each adapter data change, the empty state and the selection are brought back in line
    // with the list.
    adapter.setOnChangeListener(this::syncSelectedAddress);

    currentPage = 1;
    mPresenter.loadAddresses(currentPage, PAGE_SIZE);
  }

  private void refresh(RefreshLayout refreshLayout) {
    currentPage = 1;
    mPresenter.loadAddresses(currentPage, PAGE_SIZE);
  }

  private void loadMore(RefreshLayout refreshlayout) {
    // Pre-increments so that the request asks for the next page; onLoadFailed rolls the number
    // back if that request fails.
    mPresenter.loadAddresses(++currentPage, PAGE_SIZE);
  }

  // Points the selection at the matching item of the current list, or clears it when the list is empty.
  private void syncSelectedAddress() {
    setHasAddress(adapter.getItemCount() > 0);
    List<AddressData.DataBean> data = adapter.getAddresses();
    if (selectedAddress == null || data == null || data.size() <= 0) {
      selectedAddress = null;
    } else {
      for (AddressData.DataBean address : data) {
        // Matches by id, not by reference, so the selection is swapped for the fresh object from
        // the reloaded list; if no id matches, the previous object is kept.
        if (TextUtils.equals(address.getAddressId(), selectedAddress.getAddressId())) {
          selectedAddress = address;
          return;
        }
      }
    }
  }

  @Override
  protected void onResume() {
    StatisticsUtils.onPageStart("account_addr");
    super.onResume();
  }

  @Override
  protected void onPause() {
    StatisticsUtils.onPageEnd("account_addr", mPageId, "account_addr");
    super.onPause();
  }

  public void deleteAddress(int position, AddressData.DataBean address) {
    // Operation code 1 asks the presenter to delete; when the presenter reports code 1,
    // onOperationResult removes the row.
    mPresenter.saveAddress(position, 1, address);
  }

  public void setDefaultAddress(int position, AddressData.DataBean address) {
    // Operation code 0 asks the presenter to make this address the default; onOperationResult
    // handles the matching code 0.
    mPresenter.saveAddress(position, 0, address);
  }

  /**
   * Switches between two states: the list plus the create button, or the empty layout on its own.
   */
  public void setHasAddress(boolean hasAddress) {
    if (hasAddress) {
      if (emptyView != null) {
        emptyView.setVisibility(View.GONE);
      }
      mCreateAddress.setVisibility(View.VISIBLE);
      mAddressListView.setVisibility(View.VISIBLE);
    } else {
      if (emptyView == null) {
        emptyView = mWithoutAddress.inflate();
        // The empty layout's own add button goes to onClick, which handles it the same way as
        // createAddress.
        emptyView.findViewById(R.id.addAddress).setOnClickListener(this);
      }
      emptyView.setVisibility(View.VISIBLE);
      mAddressListView.setVisibility(View.GONE);
      mCreateAddress.setVisibility(View.GONE);
    }
  }

  @Override
  @OnClick({R.id.createAddress, R.id.back})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        onBackPressed();
        break;
      case R.id.addAddress:
      case R.id.createAddress:
        EditAddressActivity.start(this, "account_addr", null);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any OK result reloads page 1, with one exception: in pick mode, if the returned address is
    // flagged default (receiverDefault 1), it is passed straight back as the selection and the
    // screen closes without reloading.
    if (resultCode == RESULT_OK) {
      if (useAddress && data != null) {
        AddressData.DataBean address = (AddressData.DataBean) data.getSerializableExtra("address");
        if (address != null && 1 == address.getReceiverDefault()) {
          setResult(RESULT_OK, getIntent().putExtra(SELECT_ADDRESS_KEY, address));
          finish();
          return;
        }
      }
      currentPage = 1;
      mPresenter.loadAddresses(currentPage, PAGE_SIZE);
    }
  }

  @Override
  public void netError() {
  }

  @Override
  public void onBackPressed() {
    // When the list has rows, the first row decides the result: it becomes the selection if
    // flagged default, otherwise the selection is cleared. With no rows, the earlier selection
    // stands.
    if (adapter != null) {
      List<AddressData.DataBean> data = adapter.getAddresses();
      if (data != null && data.size() > 0) {
        if (1 == data.get(0).getReceiverDefault()) {
          selectedAddress = data.get(0);
        } else {
          selectedAddress = null;
        }
      }
    }
    setResult(RESULT_OK, getIntent().putExtra(SELECT_ADDRESS_KEY, selectedAddress));
    super.onBackPressed();
  }

  public void showAddresses(AddressSet addresses) {
    // A missing set, data or record list shows the empty state and ends the loading indicator
    // before returning.
    if (addresses == null
        || addresses.getData() == null
        || addresses.getData().getRecords() == null) {
      setHasAddress(false);
      finishLoading();
      return;
    }
    List<AddressData.DataBean> data = addresses.getData().getRecords();
    // The second argument is true only when page 1 was the page requested.
    adapter.setData(data, 1 == currentPage);
    // Load-more stays enabled while the current page is below the page count; for example, page 2
    // of 3 enables it and page 3 of 3 disables it.
    boolean nextPage = addresses.getData().getCurrent() < addresses.getData().getPages();
    mRefreshLayout.setEnableLoadMore(nextPage);
    finishLoading();
  }

  /**
   * Stops the indicator that matches the request: refresh for page 1, load-more for later pages.
   * This relies on currentPage still holding the requested page.
   */
  public void finishLoading() {
    if (1 == currentPage) {
      mRefreshLayout.finishRefresh(true);
    } else {
      mRefreshLayout.finishLoadMore(true);
    }
  }

  public void onOperationResult(int position, int operation) {
    // Code 1 removes the row at position. Code 0 marks that row as the default and scrolls to the
    // top. Any other code changes nothing.
    if (1 == operation) {
      adapter.removeAt(position);
    }
    if (operation == 0) {
      adapter.setDefaultAddress(position);
      mAddressListView.scrollToPosition(0);
    }
  }

  public void onLoadFailed(String msg) {
    // finishLoading runs before the rollback so that it still sees the failed page. For example,
    // if page 2 fails, load-more is ended first and then currentPage drops back to 1. An empty
    // message falls back to the network error string.
    finishLoading();
    if (currentPage > 1) {
      currentPage--;
    }
    setHasAddress(false);
    ToastUtils.showShort(TextUtils.isEmpty(msg) ? getString(R.string.network_connect_error) : msg);
  }

  @Override
  public void showToast(String msg) {
    ToastUtils.showShort(msg);
  }
}
