package app.ui;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 构建器基类 - 提供 Map 的构建能力.
 *
 * <p>负责：
 * <ul>
 *   <li>{@link #put} - 添加键值对</li>
 *   <li>{@link #addAll} - 从 ReadOnlyKeyedMap 或 DelegatingProvider 添加所有条目</li>
 *   <li>构造内部 LinkedHashMap 存储</li>
 * </ul>
 *
 * @param <K> 键类型
 * @param <V> 值类型
 * @param <V2> 批量添加时源 Map 的值类型
 */
public abstract class MapBuilder<K, V, V2> {

    /**
     * 内部条目存储.
     *
     * <p>使用 {@link LinkedHashMap} 保持添加顺序，值为 {@link ValueProvider12}。
     */
    public final LinkedHashMap<K, ValueProvider12<V>> entries;

    /**
     * 创建 MapBuilder 实例.
     *
     * @param hint 初始容量提示
     */
    public MapBuilder(int hint) {
        entries = CollectionUtils.newMap(hint);
    }

    /**
     * 分发方法.
     *
     * <p>调用编号取模后：
     * <ul>
     *   <li>分支 1：校验键和值提供者非空后放入 entries</li>
     *   <li>分支 2：将 ReadOnlyKeyedMap 或 DelegatingProvider 的条目添加到构建器</li>
     * </ul>
     *
     * @param machineA 调用编号
     * @param fieldB   参数数组（根据分支不同含义不同）
     * @return 构建器（链式调用）或 null
     * @see #addAll(ValueProvider12)
     * @see #put(Object, ValueProvider12)
     */
    private Object dispatchLocal(int machineA, Object... fieldB) {
        switch (machineA % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                Object _key = fieldB[0];
                ValueProvider12 _value = (ValueProvider12) fieldB[1];
                AbstractMap _map = entries;
                Object _checkedKey = NullChecks.checkNotNull(_key,
                        ShortKeyDecoder.decode("", (short) (SeedRandom.nextInt() ^ -10370)));
                // 逐码点还原值为空时的提示文本
                short _base = (short) (SeedValue.current() ^ 0x260b);
                short _offset = (short) (SeedValue.current() ^ 0x59a0);
                int[] _codes = new int["".length()];
                CodePointReader _reader = new CodePointReader("");
                int _length = 0;
                while (_reader.hasNext()) {
                    int _codePoint = _reader.next();
                    CharMapper _mapper = CharMapper.forCodePoint(_codePoint);
                    int _code = _mapper.toIndex(_codePoint);
                    _codes[_length] = _mapper.fromIndex(_base + _length + _code + _offset);
                    _length++;
                }
                _map.put(_checkedKey, NullChecks.checkNotNull(_value, new String(_codes, 0, _length)));
                break;
            }
            case 2: {
                ValueProvider12<Map<K, V2>> _provider = (ValueProvider12<Map<K, V2>>) fieldB[0];
                if (_provider instanceof DelegatingProvider) {
                    ValueProvider12 _delegate = ((DelegatingProvider) _provider).delegate;
                    Objects.requireNonNull(_delegate);
                    return addAll(_delegate);
                }
                ReadOnlyKeyedMap _source = (ReadOnlyKeyedMap) _provider;
                entries.putAll(_source.entries);
                break;
            }
            default:
                return null;
        }
        return this;
    }

    /**
     * 将另一个 Map 的所有条目添加到构建器.
     *
     * <p>支持从以下类型添加条目：
     * <ul>
     *   <li>{@link ReadOnlyKeyedMap}</li>
     *   <li>{@link DelegatingProvider}（添加其委托对象的条目）</li>
     * </ul>
     *
     * @param m 源 Map 提供者
     * @return 构建器，支持链式调用
     */
    @SuppressWarnings("unchecked")
    public MapBuilder<K, V, V2> addAll(ValueProvider12<Map<K, V2>> m) {
        return (MapBuilder<K, V, V2>) dispatchLocal(208184, m);
    }

    @SuppressWarnings("unchecked")
    public MapBuilder<K, V, V2> put(K k, final ValueProvider12<V> v) {
        return (MapBuilder<K, V, V2>) dispatchLocal(563317, k, v);
    }

    public Object dispatch(int machineA, Object... fieldB) {
        return dispatchLocal(machineA, fieldB);
    }
}
