import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class game13Test
{
 // the child JVM of closingExits: starts the game and closes its window
 public static void main(String a[])
 {
  game13.main(a);
  Frame f=Frame.getFrames()[0];
  f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING));
 }

 @Test
 public void roundPlaysToClear() throws Exception
 {
  game13.main(new String[0]);
  game13 g=(game13)Frame.getFrames()[0];
  // paints as a repaint would, while the game thread runs its loops
  Graphics gr=new BufferedImage(700,700,BufferedImage.TYPE_INT_RGB).getGraphics();
  // Paints directly on an offscreen image until state reaches 100 or 30 seconds pass.
  for (long t=System.currentTimeMillis();g.state<100 && System.currentTimeMillis()-t<30000;) {g.paint(gr);}
  int deadShots=0,deadEnemies=0;
  for (int i=1;i<g.shots;i++) {if (g.shotAlive[i]==0) {deadShots++;}}
  // Enemies use slots 1 to 15 in rows of five; enemy 7 sits at enemyX[1]+1, enemyY[1]-1.
  for (int i=1;i<16;i++) {if (g.enemyAlive[i]==0) {deadEnemies++;}
   // every enemy moved with the others: the three rows keep their shape
   assertEquals(g.enemyX[1]+(i-1)%5,g.enemyX[i]);
   assertEquals(g.enemyY[1]-(i-1)/5,g.enemyY[i]);}
  assertEquals(deadEnemies,deadShots);
  // The round ends with shots at 51 or all 15 enemies down.
  assertTrue(g.shots==51 || deadEnemies==15);
  Point p=g.getLocationOnScreen();
  Robot r=new Robot();
  Color c=null;
  // Polls up to 50 times, 100 ms apart.
  for (int i=0;i<50 && !Color.blue.equals(c);i++) {Thread.sleep(100);c=r.getPixelColor(p.x+50,p.y+350);}
  assertEquals(Color.blue,c);
 }

 @Test
 public void closingExits() throws Exception
 {
  Process p=new ProcessBuilder(System.getProperty("java.home")+File.separator+"bin"+File.separator+"java",
   "-cp",System.getProperty("java.class.path"),"game13Test").inheritIO().start();
  // False here means the window never ended its JVM.
  assertTrue(p.waitFor(30,TimeUnit.SECONDS));
  assertEquals(0,p.exitValue());
 }
}
