package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 数据绑定抽象基类.
 * <p>
 * 对应布局 LayoutIds.page_item，继承 ViewDataBinding，
 * 持有列表项中各视图控件的引用，并持有 InsulinDoseRecord 类型的 item 数据对象。
 * </p>
 * <p>
 * 通过静态方法 inflate() 或 bind() 创建实例。
 * </p>
 *
 * @see InsulinDoseRecord
 * @see DataBindingUtil
 */
public abstract class PageItemBinding extends ViewDataBinding {

    /** 图标图片视图 */
    @NonNull
    public final ImageView icon;

    /** 标题文本视图 */
    @NonNull
    public final TextView title;

    /** 副标题文本视图 */
    @NonNull
    public final TextView subtitle;

    /** 头像图片视图 */
    @NonNull
    public final ImageView avatar;

    /** 角标图片视图 */
    @NonNull
    public final ImageView badge;

    /** 标签文本视图 */
    @NonNull
    public final TextView label;

    /** 卡片容器视图 */
    @NonNull
    public final CardView card;

    /** 日期文本视图 */
    @NonNull
    public final TextView date;

    /** 作者文本视图 */
    @NonNull
    public final TextView author;

    /** 摘要文本视图 */
    @NonNull
    public final TextView summary;

    /** 脚注文本视图 */
    @NonNull
    public final TextView footer;

    /** 当前绑定的数据对象 */
    @Bindable
    public InsulinDoseRecord item;

    /**
     * 构造数据绑定实例，传入各视图引用。
     */
    public PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView _icon, TextView _title, TextView _subtitle,
                              ImageView _avatar, ImageView _badge, TextView _label,
                              CardView _card, TextView _date, TextView _author,
                              TextView _summary, TextView _footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = _icon;
        this.title = _title;
        this.subtitle = _subtitle;
        this.avatar = _avatar;
        this.badge = _badge;
        this.label = _label;
        this.card = _card;
        this.date = _date;
        this.author = _author;
        this.summary = _summary;
        this.footer = _footer;
    }

    /** 静态分发入口.
     * <p>
     * 调用编号取模后：32 绑定已有视图，33 填充布局且不附加到父容器，34 按给定父容器和附加标志填充布局。
     * </p>
     *
     * @param machineA 调用编号
     * @param fieldB   参数数组
     * @return 新的 PageItemBinding 实例，未匹配时为 null
     * @see #inflate(LayoutInflater)
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     * @see #bind(View)
     */
    public static Object dispatchStatic(int machineA, Object... fieldB) {
        switch (machineA % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View _view = (View) fieldB[0];
                return (PageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _view,
                        LayoutIds.page_item);
            }
            case 33: {
                LayoutInflater _inflater = (LayoutInflater) fieldB[0];
                DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
                return (PageItemBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.page_item, null, false,
                        _bindingComponent);
            }
            case 34: {
                LayoutInflater _inflater = (LayoutInflater) fieldB[0];
                ViewGroup _root = (ViewGroup) fieldB[1];
                boolean _attachToRoot = (Boolean) fieldB[2];
                DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
                return (PageItemBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.page_item, _root,
                        _attachToRoot, _bindingComponent);
            }
        }
        return null;
    }

    /**
     * 静态工厂：通过 LayoutInflater 创建 PageItemBinding 实例.
     * <p>
     * 支持通过 ViewGroup 和附加标志控制是否将根视图附加到父容器。
     * </p>
     *
     * @param inflater        布局填充器，不允许为 null
     * @param root            父容器视图组
     * @param attachToRoot    是否将根视图附加到 root
     * @return 已填充并绑定的 PageItemBinding 实例
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return (PageItemBinding) dispatchStatic(747040, inflater, root, attachToRoot);
    }

    /**
     * 静态工厂：通过 LayoutInflater 创建 PageItemBinding 实例.
     * <p>
     * 此重载不附加到父容器，使用默认绑定组件。
     * </p>
     *
     * @param inflater 布局填充器，不允许为 null
     * @return 已填充并绑定的 PageItemBinding 实例
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (PageItemBinding) dispatchStatic(1126665, inflater);
    }

    /**
     * 静态工厂：将已有 View 绑定为 PageItemBinding 实例.
     *
     * @param view 需要绑定的视图
     * @return 已绑定的 PageItemBinding 实例
     */
    public static PageItemBinding bind(@NonNull View view) {
        return (PageItemBinding) dispatchStatic(32, view);
    }

    private Object dispatchLocal(int machineA, Object... fieldB) {
        switch (machineA % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29: {
                return item;
            }
        }
        return null;
    }

    /** 实例分发入口.
     *
     * @param machineA 调用编号
     * @param fieldB   参数数组
     * @return 绑定的 InsulinDoseRecord 对象，未匹配时为 null
     * @see #getItem()
     */
    public Object dispatch(int machineA, Object... fieldB) {
        return dispatchLocal(machineA, fieldB);
    }

    /**
     * 获取当前绑定的数据对象.
     *
     * @return 绑定的 InsulinDoseRecord 实例，未绑定时返回 null
     * @see #setItem(InsulinDoseRecord)
     */
    @Nullable
    public InsulinDoseRecord getItem() {
        return (InsulinDoseRecord) dispatchLocal(477623);
    }

    /**
     * 设置绑定数据对象，由实现类重写。
     *
     * @param item 要绑定的 InsulinDoseRecord 数据对象，可为 null
     * @see #getItem()
     */
    public abstract void setItem(@Nullable InsulinDoseRecord item);


}
