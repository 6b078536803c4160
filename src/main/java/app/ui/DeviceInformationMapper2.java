/*
 * Maps raw bytes to a result. apply sends its argument to invokeSwitch, whose case parses the byte
 * array with the held connection's deviceInformationServiceParser and wraps the parser's output
 * with EventScreensKt.toResult.
 */
package app.ui;

public final class DeviceInformationMapper2 implements Mapper2 { public final DeviceConnection parser; public DeviceInformationMapper2(DeviceConnection _parser){this.parser=_parser;} private Object invokeSwitch(int selID,Object...args){switch(selID%(0xbe4e639f^DispatchKey.mask())){default:return null;case 708:{Object p0=(Object)args[0];byte[] bytes=(byte[])p0;return EventScreensKt.toResult(parser.deviceInformationServiceParser.parse(bytes));}}}@Override
	public final Object apply(Object arg){return (Object)invokeSwitch(74184,arg);}@Override
	public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} }
