// Stand-in for Curios' CuriosCapability: the capability under which a stack answers as a curio.
package top.theillusivec4.curios.api;

import net.minecraftforge.common.capabilities.Capability;
import top.theillusivec4.curios.api.type.capability.ICurio;

public final class CuriosCapability {
	public static final Capability<ICurio> ITEM = new Capability<>();
}
