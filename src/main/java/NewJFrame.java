import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class NewJFrame extends JFrame {

    public NewJFrame() {
        initComponents();
        // One shared horizontal scroll bar at the bottom drives both panes
        JScrollBar hscr1 = jScrollPane1.getHorizontalScrollBar();
        // Forced visible because the NEVER policy would leave it hidden.
        hscr1.setVisible(true);

        // Adding the bar to the frame takes it out of jScrollPane1, because a component has only
        // one parent. The pane still scrolls its viewport from this bar's model.
        getContentPane().add(hscr1, BorderLayout.SOUTH);
        // Pack only now, with the bar in the frame, so the split gets both panes' preferred heights;
        // packing twice resized the new window twice, and the first size could come back from X.
        pack();

        hscr1.addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
                // Copies the offset into the other pane; setValue clamps it to that pane's own
                // range.
                jScrollPane2.getHorizontalScrollBar().setValue(e.getValue());
            
                // Show the bar only while the content is wider than the view
                JScrollBar sb = (JScrollBar)e.getSource();
                // Range equal to extent means the content fits, e.g. 0..400 with extent 400.
                boolean needToShow = sb.getMaximum() - sb.getMinimum() != sb.getVisibleAmount();
                if (needToShow != sb.isVisible()) {
                    sb.setVisible(needToShow);
                    // Revalidate so the layout gives or takes back the bar's height.
                    sb.getParent().validate();
                }
            }
        });
    }

    private void initComponents() {

        jSplitPane1 = new JSplitPane();
        jScrollPane1 = new JScrollPane();
        jLabel1 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

        // NEVER keeps the pane from placing its own bar, so the bar can sit below the split
        // instead.
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        jLabel1.setFont(new Font("MS UI Gothic", Font.PLAIN, 24)); // NOI18N
        jLabel1.setText("<html>\n12345678901234567890<br>\n12345678901234567890<br>\n12345678901234567890<br>\n12345678901234567890<br>\n</html>\n"); // NOI18N
        jScrollPane1.setViewportView(jLabel1);

        jSplitPane1.setLeftComponent(jScrollPane1);

        jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        jLabel2.setFont(new Font("MS UI Gothic", Font.PLAIN, 24)); // NOI18N
        jLabel2.setText("<html>\n12345678901234567890<br>\n12345678901234567890<br>\n12345678901234567890<br>\n12345678901234567890<br>\n</html> ");
        jScrollPane2.setViewportView(jLabel2);

        jSplitPane1.setRightComponent(jScrollPane2);

        getContentPane().add(jSplitPane1, BorderLayout.CENTER);
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new NewJFrame().setVisible(true);
            }
        });
    }
    public JLabel jLabel1;
    public JLabel jLabel2;
    public JScrollPane jScrollPane1;
    public JScrollPane jScrollPane2;
    public JSplitPane jSplitPane1;
}
