package net.minecraft.core;

/** Stand-in for Minecraft's BlockPos, which cannot be had here. */
public record BlockPos(int x, int y, int z) {
  public double distToCenterSqr(double px, double py, double pz) {
    double dx = x + 0.5 - px, dy = y + 0.5 - py, dz = z + 0.5 - pz;
    return dx * dx + dy * dy + dz * dz;
  }
}
